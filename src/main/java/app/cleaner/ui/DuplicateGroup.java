package app.cleaner.ui;

import java.util.ArrayList;

/**
 * Files of the same content (DuplicateFileScanner): the files, their number and their total size.
 */
public class DuplicateGroup {
    public ArrayList<FileItem> files;
    /**
     * The scanner sets this to files.size() when it builds the group.
     */
    public Integer fileCount;
    public Long totalSize;
}
