/*
 * Holds SimpleDateFormat instances built once in the static initializer. formatDateTime renders
 * epoch milliseconds as year-month-day followed by 24-hour hours and minutes, in the default time
 * zone.
 */
package app.cleaner.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormats {
    public static final SimpleDateFormat dateTimeFormat;

    public static final SimpleDateFormat dateFormat;

    public static TimeZone timeZone;

    static {
        new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("HH:mm");
        timeZone = null;
    }

    /**
     * With UTC as the default zone, 0 gives 1970-01-01 00:00 and 90000000 gives 1970-01-02 01:00.
     */
    public static String formatDateTime(long time) {
        return dateTimeFormat.format(new Date(time));
    }
}
