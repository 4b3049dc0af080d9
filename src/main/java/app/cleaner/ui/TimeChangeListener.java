/*
 * Rewrites the feed view's date line and weekday name each time the clock reports a time,
 * formatting both in the Chinese locale.
 */
package app.cleaner.ui;

import com.alvalix.proxima.R;
import com.alvalix.proxima.core.view.CustomsTextClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the feed's date and weekday under its clock (FeedAdView) with the clock's time.
 */
public class TimeChangeListener implements CustomsTextClock.OnTimeChangeListener {
    public final FeedAdView view;

    public TimeChangeListener(FeedAdView view) {
        this.view = view;
    }

    @Override
    public void onTimeChanged(long time) {
        Date date = new Date(time);
        // The date pattern comes from resources, while "EEEE" gives the full weekday name. Both
        // formatters are made again on every tick.
        String dateFormat = view.getContext().getString(R.string.proxima_clock_date_format);
        FeedAdView.getDateText(view).setText(new SimpleDateFormat(dateFormat, Locale.CHINA).format(date));
        FeedAdView.getWeekText(view).setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(date));
    }
}
