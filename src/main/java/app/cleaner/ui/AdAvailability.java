/*
 * Declares one boolean query, isAvailable, that implementers answer to report whether they are
 * currently available.
 */
package app.cleaner.ui;

public interface AdAvailability {
    boolean isAvailable();
}
