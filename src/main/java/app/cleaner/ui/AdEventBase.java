package app.cleaner.ui;

/**
 * Base type of the ad event markers; it has no members.
 */
public interface AdEventBase {
}
