package app.cleaner.ui;

/**
 * The app's hook for activation events, handed in with the activation config. The activation code
 * keeps it and calls no member of it.
 */
public interface EventSender {
}
