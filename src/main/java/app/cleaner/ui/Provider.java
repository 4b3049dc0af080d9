package app.cleaner.ui;

/**
 * A service that ProviderRegistry creates once, through its public no-argument constructor, and
 * hands out by class.
 */
public interface Provider {
}
