/*
 * Parcelable value for a time: hour, minute, a step size and a format flag. Equality and hashing
 * cover all four fields, and a static helper pads a number string to two digits.
 */
package app.cleaner.ui;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class TimeValue implements Parcelable {

    public int hour;
    public int minute;
    public int step;
    public final int format;

    /**
     * Defaults to 00:00 with step 10 and format 0.
     */
    public TimeValue() {
        this(0, 0, 10, 0);
    }

    public TimeValue(int hour, int minute, int step, int format) {
        this.hour = hour;
        this.minute = minute;
        this.step = step;
        this.format = format;
        new MaxValueFilter(59);
        new MaxValueFilter(format == 1 ? 24 : 12);
    }

    /**
     * Parses the text as an int and pads it to two digits in the resources' locale, so "7" becomes
     * "07". Text that is not an integer throws NumberFormatException.
     */
    public static String formatTwoDigits(Resources res, CharSequence number) {
        return String.format(res.getConfiguration().locale, "%02d", Integer.parseInt(String.valueOf(number)));
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TimeValue)) {
            return false;
        } else {
            TimeValue that = (TimeValue) o;
            // Two values are equal only when hour, minute, format and step all match.
            return this.hour != that.hour ? false :
                    (this.minute != that.minute ? false :
                            (this.format != that.format ? false : this.step == that.step));
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects share a hash.
        return Arrays.hashCode(new Object[]{this.format, this.hour, this.minute, this.step});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written in the order hour, minute, step, format; whatever reads the parcel must use the
        // same order.
        out.writeInt(this.hour);
        out.writeInt(this.minute);
        out.writeInt(this.step);
        out.writeInt(this.format);
    }

    public static final Creator<TimeValue> CREATOR = new TimeValueCreator();

}
