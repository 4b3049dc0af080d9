package app.cleaner.ui;

import java.util.List;

/**
 * Pictures that look alike (ImageDuplicateFinder): the pictures, their number and their total
 * size. timestamp orders the groups (TimestampComparator).
 */
public class SimilarGroup {
    public List<FileItem> items;
    public int count;
    /**
     * A boxed Long: unboxing a null total throws NullPointerException.
     */
    public Long totalSize;
    public long timestamp;
}
