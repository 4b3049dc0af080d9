package app.cleaner.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The junk clean, run off the main thread: deletes the files and folders of every ticked item of
 * the result list, or of everything the cleaner's last scan found where nothing is ticked (the
 * first clean, the scene clean); a memory item has none. Then, on the main thread, it reports the
 * cleaned items of each type through CacheCleaner.reportCleaned and resets the cleaner, so the
 * next scan looks again instead of handing back what is gone. The time of the click is kept under
 * "clean_last_click_clean_garbage", which keeps the memory group out of scans for five minutes.
 */
public final class JunkCleanTask implements Runnable {
    public final CacheCleaner cleaner;
    public final boolean all;

    public JunkCleanTask(CacheCleaner cleaner) {
        this(cleaner, false);
    }

    public JunkCleanTask(CacheCleaner cleaner, boolean all) {
        this.cleaner = cleaner;
        this.all = all;
    }

    @Override
    public void run() {
        // Saved before anything is deleted, so the five-minute window starts at the click.
        AppUtils.saveTimestamp("clean_last_click_clean_garbage");
        // By default the result list's items, where the tick decides. With all, the cleaner's last
        // scan lists are used instead.
        Map<String, List<JunkItem>> found = ScanResultCache2.INSTANCE.groupedItems;
        if (all) {
            found = new HashMap<>();
            for (List<JunkItem> items : Arrays.asList(cleaner.getCacheItems(), cleaner.getApkItems(),
                    cleaner.getAdItems(), cleaner.getMemoryItems())) {
                if (!items.isEmpty()) {
                    // The key comes from the first item, so each list is taken to hold one type.
                    // Empty lists are skipped.
                    found.put(items.get(0).type, items);
                }
            }
        }
        List<JunkType> types = new ArrayList<>();
        List<List<JunkItem>> cleaned = new ArrayList<>();
        for (Map.Entry<String, List<JunkItem>> entry : found.entrySet()) {
            List<JunkItem> items = new ArrayList<>();
            for (JunkItem item : entry.getValue()) {
                if (!all && !item.checked) {
                    continue;
                }
                // A memory item has no path; it is still reported as cleaned.
                if (item.path != null) {
                    delete(new File(item.path));
                }
                items.add(item);
            }
            if (!items.isEmpty()) {
                // Keys must be exact JunkType constant names; valueOf throws otherwise.
                types.add(JunkType.valueOf(entry.getKey()));
                cleaned.add(items);
            }
        }
        // types and cleaned run in parallel: index i of each belongs to the same type.
        AppContext.getMainHandler().post(() -> {
            for (int i = 0; i < types.size(); i++) {
                cleaner.reportCleaned(types.get(i), cleaned.get(i));
            }
            // Reset after reporting, so the next scan looks again.
            cleaner.reset();
        });
    }

    /** Deletes a file, or a folder with everything below it. */
    private static void delete(File file) {
        // A plain file gives null here and is just deleted. A folder is emptied first, because
        // File.delete fails on a folder that has entries. Failed deletes are ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
