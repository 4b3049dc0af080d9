/*
 * Marker interface that adds no members to TaskRunner.
 */
package app.cleaner.ui;

public interface SimpleListener extends TaskRunner {
}
