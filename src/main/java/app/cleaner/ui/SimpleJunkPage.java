/*
 * Subclass of EmptyTask that adds nothing and inherits all of its behaviour.
 */
package app.cleaner.ui;

public class SimpleJunkPage extends EmptyTask {
}
