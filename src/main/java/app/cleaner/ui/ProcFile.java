package app.cleaner.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * A file under /proc together with the text it held when read. The text is read once, in the
 * constructor, and travels with the path through a Parcel.
 */
public class ProcFile extends File implements Parcelable {

    public final String content;

    /**
     * Throws IOException when the file cannot be read, as for the processes of other apps where
     * /proc hides them.
     */
    protected ProcFile(String path) throws IOException {
        super(path);
        // The text is read once, here, so later changes to the /proc file are not seen.
        content = readFile(path);
    }

    protected ProcFile(Parcel parcel) {
        // Reads the path, then the content, in the order writeToParcel writes them; change both
        // together.
        super(parcel.readString());
        content = parcel.readString();
    }

    /**
     * The lines of the file joined with "\n", without a trailing newline.
     */
    protected static String readFile(String path) throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A separator goes only between lines, so "a\nb\n" reads back as "a\nb".
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
        }
        return text.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the path, then the content, the order the Parcel constructor reads them in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getAbsolutePath());
        dest.writeString(content);
    }
}
