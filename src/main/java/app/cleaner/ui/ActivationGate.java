package app.cleaner.ui;

/**
 * The activation flow runs only once the app has set it up with a config (ActivationManager.holder
 * .init); before that every entry point does nothing.
 */
public class ActivationGate {

    public static boolean isOpen() {
        // The Activation constructor sets this flag as its last step.
        return ActivationManager.initialized;
    }
}
