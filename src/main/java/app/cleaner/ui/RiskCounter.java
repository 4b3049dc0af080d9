package app.cleaner.ui;

/**
 * The number of risks the debris card reports; 0 makes the card offer a scan.
 */
public class RiskCounter {
    public static int count;
}
