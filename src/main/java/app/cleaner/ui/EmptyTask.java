/*
 * A BaseTask subclass that adds nothing, so it behaves exactly like BaseTask.
 */
package app.cleaner.ui;

public class EmptyTask extends BaseTask {
}
