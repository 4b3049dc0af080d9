/*
 * Parcelable creator that rebuilds a ParcelData from a Parcel through its two-argument
 * constructor, passing null as the second argument. It also makes typed ParcelData arrays of the
 * requested size.
 */
package app.cleaner.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new ParcelData(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
