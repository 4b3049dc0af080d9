package app.cleaner.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ProcStatusFile from the path and content that ProcFile wrote into a Parcel.
 */
public final class ProcStatusFileCreator implements Parcelable.Creator<ProcStatusFile> {

    @Override
    public ProcStatusFile createFromParcel(Parcel source) {
        // The creator passes itself along; the parcel must hold the path, then the content, as
        // ProcFile wrote them.
        return new ProcStatusFile(source, this);
    }

    @Override
    public ProcStatusFile[] newArray(int size) {
        return new ProcStatusFile[size];
    }
}
