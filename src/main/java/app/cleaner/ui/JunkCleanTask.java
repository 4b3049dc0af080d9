package app.cleaner.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The clean of the junk result list, run off the main thread: deletes the files and folders of
 * every ticked item (a memory item has none), then, on the main thread, reports the cleaned items
 * of each type through CacheCleaner.reportCleaned and resets the cleaner, so the next scan looks
 * again instead of handing back what is gone. The time of the click is kept under
 * "clean_last_click_clean_garbage", which keeps the memory group out of scans for five minutes.
 */
public final class JunkCleanTask implements Runnable {
    public final CacheCleaner cleaner;

    public JunkCleanTask(CacheCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        AppUtils.saveTimestamp("clean_last_click_clean_garbage");
        List<JunkType> types = new ArrayList<>();
        List<List<JunkItem>> cleaned = new ArrayList<>();
        for (Map.Entry<String, List<JunkItem>> entry : ScanResultCache2.INSTANCE.groupedItems.entrySet()) {
            List<JunkItem> items = new ArrayList<>();
            for (JunkItem item : entry.getValue()) {
                if (!item.checked) {
                    continue;
                }
                if (item.path != null) {
                    delete(new File(item.path));
                }
                items.add(item);
            }
            if (!items.isEmpty()) {
                types.add(JunkType.valueOf(entry.getKey()));
                cleaned.add(items);
            }
        }
        AppContext.getMainHandler().post(() -> {
            for (int i = 0; i < types.size(); i++) {
                cleaner.reportCleaned(types.get(i), cleaned.get(i));
            }
            cleaner.reset();
        });
    }

    /** Deletes a file, or a folder with everything below it. */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
