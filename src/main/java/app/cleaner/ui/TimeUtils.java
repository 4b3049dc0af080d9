package app.cleaner.ui;

import java.util.Calendar;

/**
 * Time helpers on the device clock and the default time zone.
 */
public class TimeUtils {

    /**
     * Whole intervals of the given length (ms) from start to now; negative when start lies ahead.
     */
    public static long intervalsSince(long start, long interval) {
        // Integer division truncates toward zero. Start 90 min ago with a 60 min interval gives 1.
        // Start 30 min ahead gives 0, and -1 only once a whole interval ahead. An interval of 0
        // throws ArithmeticException.
        return (System.currentTimeMillis() - start) / interval;
    }

    public static int getCalendarField(int field) {
        // field is a Calendar constant, such as Calendar.HOUR_OF_DAY, read for now in the default
        // zone.
        return Calendar.getInstance().get(field);
    }

    /**
     * Calendar days from the day of time to today: 0 on the same day, 1 on the next day.
     */
    public static int daysSince(long time) {
        // Midnight to midnight, rounded, so a daylight-saving day of 23 or 25 hours still counts 1.
        return (int) Math.round((startOfDay(System.currentTimeMillis()) - startOfDay(time)) / 86400000.0);
    }

    /**
     * Midnight of time's day in the default time zone.
     */
    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Whether time falls on today.
     */
    public static boolean isRecent(long time) {
        // Yesterday 23:59 gives 1 and is not recent. A time on a later day gives a negative count,
        // also not recent.
        return daysSince(time) == 0;
    }
}
