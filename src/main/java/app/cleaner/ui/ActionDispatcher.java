package app.cleaner.ui;

/**
 * Hands an action to its listener (DispatchTask).
 */
public class ActionDispatcher {
    /**
     * Null until assigned; until then there is no listener to hand to.
     */
    public NotifyManager listener;
}
