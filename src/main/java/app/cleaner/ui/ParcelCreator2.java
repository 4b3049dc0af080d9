/*
 * Parcelable creator that rebuilds a DateValue from two ints read in sequence, so the writer must
 * write the same two ints in the same order.
 */
package app.cleaner.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    @NonNull
    public Object createFromParcel(@NonNull Parcel parcel) {
        return DateValue.create(parcel.readInt(), parcel.readInt());
    }

    @Override
    @NonNull
    public Object[] newArray(int i) {
        return new DateValue[i];
    }
}
