package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Told by SmallImageScanner when both of its threads are done: the five lists of small images
 * (all of them, then by age, see FileSizeFormatter.getGroupIndex).
 */
public interface SmallImageScanListener {
    void onScanFinished(List<ArrayList<FileItem>> groups);
}
