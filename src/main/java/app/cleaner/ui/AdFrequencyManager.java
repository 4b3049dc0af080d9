package app.cleaner.ui;

/**
 * Keeps the 10 s gap between two home interstitials: HomeAdListener records each show here, and
 * AdTimerHandler asks for the next ad only 10 s after HomeAdTimer.lastShowTime.
 */
public class AdFrequencyManager {
    public static final AdFrequencyManager instance = new AdFrequencyManager();

    public static AdFrequencyManager getInstance() {
        return instance;
    }

    public void recordShow() {
        // This stores wall-clock time, so a changed device clock shifts when the next ad is
        // allowed.
        HomeAdTimer.getInstance().lastShowTime = System.currentTimeMillis();
    }
}
