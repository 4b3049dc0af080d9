package app.cleaner.ui;

/**
 * Sets up the activation for a config and a mode.
 */
public interface ActivationInit {
    /**
     * The mode decides whether tracking starts at once or after agreement.
     */
    void init(ActivationConfig config, ActivationMode mode);
}
