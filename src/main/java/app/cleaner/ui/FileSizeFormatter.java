package app.cleaner.ui;

/**
 * Helpers of the file lists.
 */
public class FileSizeFormatter {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * The age list a file modified at the given time goes to: 1 within a week, 2 within a month,
     * 3 within half a year, 4 older. List 0 is the scanners' list of all files.
     */
    public static int getGroupIndex(long lastModified) {
        long age = System.currentTimeMillis() - lastModified;
        if (age <= 7 * DAY) {
            return 1;
        } else if (age <= 30 * DAY) {
            return 2;
        } else if (age <= 182 * DAY) {
            return 3;
        }
        return 4;
    }
}
