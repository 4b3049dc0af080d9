/*
 * Parcelable creator that rebuilds ProcFile objects from a parcel and allocates ProcFile arrays.
 */
package app.cleaner.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ProcFile(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ProcFile[size];
    }
}
