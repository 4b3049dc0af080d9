/*
 * Scans short-video cache directories on external storage and collects a CleanShortVideoInfo for
 * each file that qualifies. doScan takes the directory list from the database, or the built-in
 * defaults when that list is empty or cannot be read, walks each directory with scanDirectory, and
 * posts progress to the main thread after each root. Every accepted file adds to totalSize and to
 * the result list, and its size and info are posted to the main listener, the scan listeners, the
 * callback and the extra video listeners. Scanning checks the inherited paused and cancelled flags
 * for each entry. When all roots are done, a ScanFinishedNotifier is posted, and the total size
 * and count are saved to SharedPrefs.
 */
package app.cleaner.ui;

import android.os.Environment;
import android.text.TextUtils;

import com.daldedex.cleaner.biz_shortvideo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoScanTask extends BaseScanTask {
    /**
     * Defaults to a no-op callback, so the found-video runnable can call it before setCallback has
     * been used.
     */
    public VideoFoundListener callback = new NoOpCallback();
    /**
     * Copy-on-write, so listeners can be added or removed while a snapshot is being iterated.
     */
    public List<VideoFoundListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Receives the absolute path of every root directory tried, whether or not that directory
     * exists.
     */
    public Queue<String> pendingPaths = new LinkedList<>();
    /**
     * 总的垃圾大小
     */
    public long totalSize;
    /**
     * Start of the current doScan, used to throttle files found in its first 3 seconds.
     */
    public long startTime;

    @Override
    public void release() {

    }

    @Override
    public void onScanFinished(Object t) {
        List<CleanShortVideoInfo> result = (List<CleanShortVideoInfo>) t;
        // Both the main listener and every scan listener receive totalSize.
        mainListener.onFinished(totalSize);
        for (ScanProgressListener listener : scanListeners) {
            listener.onFinished(totalSize);
        }
        running = false;
    }

    @Override
    public void reset() {
        // Only the size total is reset here.
        totalSize = 0;
    }

    @Override
    public Object doScan() {
        // Stays null when the database query throws, and the null case becomes an empty list
        // below.
        List<CacheDirItem> customDirs = null;
        List<CleanShortVideoInfo> result = new ArrayList<>();
        startTime = System.currentTimeMillis();

        try {
            customDirs = DatabaseProvider.getInstance()
                    .getCacheDirDao().getAll();
        } catch (Exception e) {
            // falls back to the default directories below
        }

        try {
            if (customDirs == null) {
                customDirs = new ArrayList<>();
            }
            // 从数据库取得的用户配置的缓存目录为空时使用默认数据
            boolean buildCache = true;
            // buildCache false marks the default list, so the empty-path filter below is applied
            // only to directories from the database.
            if (customDirs.size() == 0) {
                buildCache = false;
                customDirs.addAll(AppUtils.buildCacheList());
            }
            if (customDirs.size() != 0) {
                if (buildCache) {
                    for (int i = 0; i < customDirs.size(); i++) {
                        String path = customDirs.get(i).getPath();
                        if (!TextUtils.isEmpty(path)) {
                            customDirs.get(i).path = path;
                        } else {
                            // Stepping i back after a removal keeps the next entry from being
                            // skipped. Example: [a, "", b] removes index 1, b moves to index 1,
                            // and i goes back to 0 and then forward to 1 to check b.
                            customDirs.remove(i);
                            i--;
                        }
                    }
                }
                for (int i = 0; i < customDirs.size(); i++) {
                    // The stored path is appended directly to the external storage root, so it
                    // must carry its own leading separator to name a child directory.
                    File dir = new File(
                            Environment.getExternalStorageDirectory()
                            + customDirs.get(i)
                            .getPath());
                    pendingPaths.offer(
                            dir.getAbsolutePath());
                    if (dir.exists()) {
                        scanDirectory(dir, customDirs.get(i).appName, result);
                    }

                    // Progress counts finished roots out of all roots. Example: with 4 roots,
                    // after index 1 it is (2 / 4) * 100 = 50.
                    int progress = (int) (
                            ((i + 1) * 1.0f / (float) customDirs.size())
                                    * 100);
                    // Progress is delivered on the main thread, and the scan listeners are copied
                    // before iterating.
                    runOnMainThread(
                            () -> {
                                mainListener.onProgress(
                                        progress);
                                for (final ScanProgressListener listener : new ArrayList<>(scanListeners)) {
                                    listener.onProgress(progress);
                                }
                            });
                }
                // The finish notice is posted 50 ms later and only when the scan was not
                // cancelled; an empty directory list never posts it.
                final Runnable r = new ScanFinishedNotifier(this);
                if (!cancelled) {
                    handler.postDelayed(r, 50L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int size = result.size();
        long limit = 0;
        // Sums the sizes of the non-null results. The total and count are saved even after a
        // cancel or an exception, and both are reset to 0 when nothing was found.
        if (size > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i) != null) {
                    limit += result.get(i).getSize();
                }
            }

            SharedPrefs.getInstance().putLong("clean_video_total_size", limit);
            SharedPrefs.getInstance().putInt("clean_video_total_num", result.size());
        } else {
            SharedPrefs.getInstance().putLong("clean_video_total_size", 0L);
            SharedPrefs.getInstance().putInt("clean_video_total_num", 0);
        }

        // Holds every file accepted before any exception or cancel.
        return result;
    }

    public synchronized void setCallback(VideoFoundListener callback) {
        this.callback = callback;
    }

    /**
     * Scan the given directory
     *
     * @param path   Target directory
     * @param source App name
     * @param result Target list to add scanning results
     */
    public final void scanDirectory(File path, String source,
            List<CleanShortVideoInfo> result) {
        // listFiles returns null for a non-directory or an I/O error, so that directory is
        // skipped.
        File[] list = path.listFiles();
        if (list == null) {
            return;
        }

        File f = null;
        for (File file : list) {
            // A null entry ends the scan of this whole directory, not just that entry.
            if (file == null) {
                return;
            }

            // While paused, the thread waits once on resumeCondition under pauseLock; an interrupt
            // is printed and scanning carries on.
            if (paused) {
                pauseLock.lock();
                try {
                    resumeCondition.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    pauseLock.unlock();
                }
            }

            // Checked for each entry and before recursing, so a cancel unwinds every level of the
            // walk.
            if (cancelled) {
                return;
            }

            if (file.isDirectory()) {
                // Depth-first: subdirectories are fully scanned before the remaining entries at
                // this level.
                scanDirectory(file, source, result);
            } else {
                if (file.exists()) {
                    if (!file.isDirectory()) {
                        try {
                            f = file;
                            final CleanShortVideoInfo clean = new CleanShortVideoInfo();
                            clean.updateTime = f.lastModified();
                            clean.size = f.length();
                            clean.title = f.getName();
                            clean.url = f.getPath();
                            clean.fromSource = source;
                            clean.videoType = 1;
                            // Files with a blank name are skipped before any size or source check.
                            if (TextHelper.isBlank(f.getName())) {
                                continue;
                            }

                            // A file is accepted when it is over 1024 bytes and its name does not
                            // contain ".cfg", or, whatever its size or name, when its source
                            // equals the R.string.ta resource.
                            if ((
                                    f.length() > 1024
                                            && !TextHelper.isBlank(f.getName())
                                            && !f.getName().contains(".cfg")
                            )
                                    || clean.fromSource
                                    .equals(AppContext.getContext()
                                            .getResources()
                                            .getString(R.string.ta))) {
                                long fileLength = f.length();
                                // 避免扫描过快
                                long headDuration = System
                                        .currentTimeMillis() - startTime;
                                // During the first 3000 ms after startTime, each accepted file
                                // costs an extra 8 ms. For example, 100 files in that window add
                                // at least 800 ms.
                                if (headDuration < 3000) {
                                    Thread.sleep(8);
                                }

                                long size = clean.size;
                                String packageName = clean.fromSource;
                                String description = null;
                                try {
                                    // The source name is used as the package name for a label
                                    // lookup. Lookup failures are ignored, and only a non-empty
                                    // label is stored.
                                    description = DatabaseProvider.getConfigProvider()
                                            .getAppLabel(packageName);
                                } catch (Exception e) {
                                    // the description is optional
                                }
                                if (!TextUtils.isEmpty(description)) {
                                    clean.description = description;
                                }

                                // 在主线程回调
                                final Runnable runnable = () -> {
                                    mainListener.onSizeFound(size);
                                    for (final ScanProgressListener listener
                                            : new ArrayList<>(scanListeners)) {
                                        listener.onSizeFound(size);
                                    }

                                    callback.onVideoFound(clean);
                                    for (final VideoFoundListener listener
                                            : new ArrayList<>(listeners)) {
                                        listener.onVideoFound(clean);
                                    }
                                };

                                // A cancelled scan posts no notification for this file, but the
                                // file is still added to totalSize and the result below.
                                if (!cancelled) {
                                    handler.postDelayed(runnable, 0);
                                }

                                // totalSize is updated on the scan thread, while the listeners
                                // receive each size through the posted runnable.
                                totalSize += size;
                                result.add(clean);
                            }
                        } catch (Exception e) {
                            // A failure on one file is printed and the loop moves on to the next
                            // entry.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

}
