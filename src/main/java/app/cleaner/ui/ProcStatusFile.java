/*
 * Reads a Linux /proc status file through ProcFile and parses single fields from its text. forPid
 * builds the path for a process id. getStatusField finds the line that starts with "key:" and
 * returns the trimmed rest of it. getUid takes the first number of the Uid line.
 */
package app.cleaner.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.Locale;

public final class ProcStatusFile extends ProcFile {

    public static final Parcelable.Creator<ProcStatusFile> CREATOR = new ProcStatusFileCreator();

    public ProcStatusFile(String file) throws IOException {
        super(file);
    }

    public static ProcStatusFile forPid(int pid) throws IOException {
        // Locale.ENGLISH keeps the pid digits in ASCII whatever the device locale is.
        return new ProcStatusFile(String.format(Locale.ENGLISH, "/proc/%d/status", pid));
    }

    public int getUid() {
        try {
            // The Uid line lists several ids separated by whitespace, and the first one is
            // returned. For example, "Uid:\t10123\t10123\t10123\t10123" gives 10123.
            return Integer.parseInt(getStatusField("Uid").split("\\s+")[0]);
        } catch (Exception e) {
            // Any failure returns -1. This includes a missing Uid line, where getStatusField
            // returns null.
            return -1;
        }
    }

    public String getStatusField(String key) {
        for (String str : content.split("\n")) {
            if (str.startsWith(key + ":")) {
                // Splitting on "key:" and taking index 1 keeps the text after the prefix. For
                // example, "Uid:\t10123\t10123" becomes "10123\t10123" after trimming.
                return str.split(key + ":")[1].trim();
            }
        }
        return null;
    }

    public ProcStatusFile(Parcel parcel, ProcStatusFileCreator creator) {
        super(parcel);
    }

}
