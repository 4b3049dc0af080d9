package app.cleaner.ui;

import java.util.Date;

/**
 * Helpers of the file lists.
 */
public class FileSizeFormatter {
    /**
     * 86,400,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * The age list a file modified at the given time goes to, in the order of the file pages' tabs
     * (BaseCleanActivity): 1 "半年以前" older than 180 days, 2 "3个月以前" older than 90 days, 3
     * "30天之前" older than 30 days, 4 "最近30天" the last 30 days. List 0 is the scanners' list of
     * all files.
     */
    public static int getGroupIndex(long lastModified) {
        // Measured from the current time, so the same file can move to an older list on a later
        // call.
        long age = System.currentTimeMillis() - lastModified;
        // The comparisons are strict: exactly 180 days goes to list 2, 31 days to list 3, and
        // exactly 30 days to list 4.
        if (age > 180 * DAY) {
            return 1;
        } else if (age > 90 * DAY) {
            return 2;
        } else if (age > 30 * DAY) {
            return 3;
        }
        return 4;
    }

    /** A size as the lists show it: "450MB", "12.5KB". */
    public static String formatSize(long size) {
        return AppContext.formatSize(size, true);
    }

    /** A modification time as the lists show it: "2024-05-01 13:45". */
    public static String formatDate(Date date) {
        return DateFormats.formatDateTime(date.getTime());
    }
}
