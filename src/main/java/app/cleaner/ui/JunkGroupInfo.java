package app.cleaner.ui;

/**
 * One junk type on the scan screen: its title and icon, the size found so far and whether its
 * scan has finished.
 */
public final class JunkGroupInfo {
    public final int titleRes;
    public final int iconRes;
    public long size;
    public boolean finished;

    public JunkGroupInfo(int titleRes, int iconRes, long size, boolean finished) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.size = size;
        this.finished = finished;
    }

    /**
     * Default-argument form: bit 2 (4) of mask set means size starts at 0, bit 3 (8) means
     * finished starts false.
     */
    public JunkGroupInfo(int titleRes, int iconRes, long size, boolean finished, int mask) {
        // Example: mask 12 with size 500 and finished true gives size 0 and finished false. Mask 0
        // keeps both.
        this(titleRes, iconRes, (mask & 4) != 0 ? 0L : size, (mask & 8) == 0 && finished);
    }
}
