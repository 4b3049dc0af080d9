/*
 * Sorts FileItem values by size with the largest first, using Long.compare on the swapped
 * arguments so sizes never overflow an int.
 */
package app.cleaner.ui;

import java.util.Comparator;

/**
 * Orders scanned files largest first.
 */
public class FileItemComparator implements Comparator<FileItem> {
    @Override
    public int compare(FileItem a, FileItem b) {
        return Long.compare(b.size, a.size);
    }
}
