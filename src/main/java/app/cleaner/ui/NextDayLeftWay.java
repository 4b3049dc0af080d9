package app.cleaner.ui;

/**
 * Where the next-day retention report is sent from: the home page (main) or the passive path.
 * The cloud key N_D_L_Way picks one of them.
 */
public enum NextDayLeftWay {
    /**
     * Reordering the constants changes their ordinal values.
     */
    NEXT_DAY_LEFT_WAY_MAIN,
    NEXT_DAY_LEFT_WAY_PASSIVE
}
