package app.cleaner.ui;

import java.io.File;

/**
 * Sizes of files and directory trees on disk.
 */
public class FileSizeUtil {

    /**
     * The length of a file, or the summed lengths of every file below a directory; 0 when the
     * path does not exist or cannot be listed.
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        // A path that is neither a file nor a listable directory adds 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        // A directory that cannot be listed gives null and adds nothing.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
