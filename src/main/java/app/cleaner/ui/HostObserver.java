package app.cleaner.ui;

/**
 * Made by AnimationHost when it is created; it only keeps the host it was made for.
 */
public class HostObserver {
    public final AnimationHost host;

    public HostObserver(AnimationHost host) {
        // Holds the host strongly, so the host lives as long as this observer.
        this.host = host;
    }
}
