package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted by CacheCleaner.startScan when the last scan has already finished: hands the kept
 * results to the listeners again in the scan's order (items, size, finished types), and ends
 * with onScanFinished.
 */
public class CleanRetryTask implements Runnable {
    public final CacheCleaner cacheCleaner;

    public CleanRetryTask(CacheCleaner cacheCleaner) {
        this.cacheCleaner = cacheCleaner;
    }

    @Override
    public void run() {
        // Same type order as the finished types below; every item is sent before any type is
        // finished.
        List<JunkItem> items = new ArrayList<>();
        items.addAll(cacheCleaner.getCacheItems());
        items.addAll(cacheCleaner.getApkItems());
        items.addAll(cacheCleaner.getAdItems());
        items.addAll(cacheCleaner.getMemoryItems());
        for (JunkItem item : items) {
            // At each step the main listener is told before the extra ones.
            cacheCleaner.itemListener.onItemFound(item);
            for (ItemListener listener : cacheCleaner.itemListeners) {
                listener.onItemFound(item);
            }
        }
        // Read once, so every listener and onScanFinished get the same total.
        long totalSize = cacheCleaner.getTotalSize();
        cacheCleaner.callback.onSizeChanged(totalSize);
        for (ProgressListener listener : cacheCleaner.callbacks) {
            listener.onSizeChanged(totalSize);
        }
        String[] types = {JunkType.TYPE_CACHE.getTypeName(), JunkType.TYPE_APK_UNINSTALLED.getTypeName(),
                JunkType.TYPE_AD.getTypeName(), JunkType.TYPE_MEMORY.getTypeName()};
        for (String type : types) {
            cacheCleaner.itemListener.onTypeCleaned(type);
            for (ItemListener listener : cacheCleaner.itemListeners) {
                listener.onTypeCleaned(type);
            }
        }
        try {
            // As in ProgressTask: started is reset and the main callback runs under the lock.
            cacheCleaner.lock.lock();
            cacheCleaner.started = false;
            cacheCleaner.callback.onScanFinished(totalSize);
        } finally {
            cacheCleaner.lock.unlock();
        }
        // The extra callbacks run outside the lock, after started has been reset.
        for (ProgressListener listener : cacheCleaner.callbacks) {
            listener.onScanFinished(totalSize);
        }
    }
}
