package app.cleaner.ui;

/**
 * When tracking starts: at once on start (passive), or only after the user agreed to the privacy
 * agreement (agree).
 */
public enum ActivationMode {
    Passive_Activation,
    /**
     * Unlike AdPlacementType these carry no code; only the name tells them apart.
     */
    Agree_Activation
}
