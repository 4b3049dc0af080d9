package app.cleaner.ui;

/**
 * The base of EmptyTask; no members.
 */
public class BaseTask {
}
