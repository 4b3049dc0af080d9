package app.cleaner.ui;

import java.io.File;

/**
 * File helpers of the junk scan.
 */
public class ImageLoader2 {

    /**
     * Counts the files below dir and sums their lengths into a new JunkItem (fileCount, size);
     * the caller fills in the rest. The only caller passes false for the flag, whose meaning the
     * code does not show; it is not read.
     */
    public static JunkItem buildJunkItem(File dir, boolean flag) {
        JunkItem item = new JunkItem();
        count(dir, item);
        return item;
    }

    private static void count(File file, JunkItem item) {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                count(child, item);
            } else {
                item.fileCount++;
                item.size += child.length();
            }
        }
    }

    /**
     * Deletes dir when it holds nothing; a directory with entries is left as it is.
     */
    public static void deleteEmptyDir(File dir) {
        String[] names = dir.list();
        if (names == null || names.length == 0) {
            dir.delete();
        }
    }
}
