/*
 * Scans for junk in four categories (memory entries picked at random from installed user apps,
 * cache and ad directories listed in a database, and leftover folders of uninstalled packages) and
 * reports each find to a default listener plus registered ones. startScan sets up state under the
 * lock, then one pool task fans out one pool task per category, so the categories finish in any
 * order. Those tasks do file and database work off the main thread and post items, size totals and
 * completion flags through mainHandler, so the item lists and totalSize grow only on the main
 * thread. Worker loops call awaitResume before each step and stop once cancelled is set.
 * reportCleaned later replays cleaned items to the same listeners with a running cleanedSize.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Serves as its own ItemListener among other roles; its onItemFound files items into the same
 * lists the scan fills, so items reported from elsewhere merge with scan results.
 */
public class CacheCleaner implements EmptyListener, ApkSizeScanner.ScanCallback, ItemListener, Provider {
    /**
     * Created by the first startScan and reused by later ones; its looper backs threadHandler.
     */
    public HandlerThread workThread;
    public List<JunkItem> cacheItems;
    public List<JunkItem> adItems;
    public List<JunkItem> apkItems;
    public List<JunkItem> memoryItems;
    /**
     * Guards startScan's setup; resumeCondition is created from it and is what awaitResume waits
     * on.
     */
    public ReentrantLock lock;
    public Condition resumeCondition;
    /**
     * Main-thread handler from AppContext; every list, totalSize and listener update made by the
     * worker tasks is posted here, so listeners always run on the main thread.
     */
    public Handler mainHandler;
    public Handler threadHandler;
    /**
     * Default listeners set in the constructor; they are notified along with the registered ones
     * in callbacks and itemListeners, but the relative order differs from branch to branch.
     */
    public ProgressListener callback;
    public ItemListener itemListener;
    public boolean cacheScanned;
    public boolean adScanned;
    public boolean apkScanned;
    public boolean memoryScanned;
    /**
     * paused makes worker loops block in awaitResume, cancelled makes them return at their next
     * check, and started makes a repeat startScan only re-send onStart.
     */
    public boolean paused;
    public boolean started;
    public boolean cancelled;
    /**
     * totalSize sums items found in the current scan and is zeroed by reset; cleanedSize sums
     * items passed to reportCleaned and reset leaves it alone.
     */
    public long totalSize;
    public long cleanedSize;
    /**
     * Copy-on-write lists so posted runnables can iterate them while listeners are added or
     * removed from another thread.
     */
    public List<ProgressListener> callbacks = new CopyOnWriteArrayList<>();
    public List<ItemListener> itemListeners = new CopyOnWriteArrayList<>();
    public boolean upgradeNotified;

    /**
     * The item lists stay null here; they are created by reset inside startScan.
     */
    public CacheCleaner() {
        this.callback = new DefaultCleanListener();
        this.itemListener = new DefaultItemListener();
        lock = new ReentrantLock();
        mainHandler = AppContext.getMainHandler();
        resumeCondition = lock.newCondition();
    }

    public synchronized void addCallback(ProgressListener listener) {
        callbacks.add(listener);
    }

    public synchronized long getTotalSize() {
        return totalSize;
    }

    /**
     * Returns a copy taken under this object's monitor; apkItems is null until reset first runs,
     * and new ArrayList(null) throws NullPointerException, so call it after startScan.
     */
    public synchronized List<JunkItem> getApkItems() {
        return new ArrayList<JunkItem>(apkItems);
    }

    public synchronized boolean isAdScanned() {
        return adScanned;
    }

    /**
     * Unlike the other flag getters this one isn't synchronized; it is true only once all four
     * branches set their flag, and startScan uses it to skip a rescan.
     */
    public boolean isScanFinished() {
        return cacheScanned && adScanned && apkScanned && memoryScanned;
    }

    public synchronized boolean isCacheScanned() {
        return cacheScanned;
    }

    public synchronized boolean isMemoryScanned() {
        return memoryScanned;
    }

    public synchronized boolean isApkScanned() {
        return apkScanned;
    }

    /**
     * Empties the lists in place, creating them on the first call, so copies already returned by
     * the getters are unaffected.
     */
    public final void reset() {
        cacheScanned = false;
        adScanned = false;
        apkScanned = false;
        memoryScanned = false;
        totalSize = 0;
        if (cacheItems == null) cacheItems = new ArrayList<>();
        else cacheItems.clear();
        if (adItems == null) adItems = new ArrayList<>();
        else adItems.clear();
        if (apkItems == null) apkItems = new ArrayList<>();
        else apkItems.clear();
        if (memoryItems == null) memoryItems = new ArrayList<>();
        else memoryItems.clear();
    }

    /**
     * Start scan junk.
     */
    public void startScan() {
        try {
            this.lock.lock();
            // A repeat call while started is set doesn't rescan; it only sends onStart to the
            // registered callbacks, not to the default callback.
            if (this.started) {
                List<ProgressListener> callbacks = new ArrayList<>(this.callbacks);
                for (ProgressListener callback : callbacks) {
                    callback.onStart();
                }
                return;
            }
            this.started = true;
            this.paused = false;
            this.cancelled = false;

            // When every category finished in an earlier run the results are kept and
            // CleanRetryTask is posted instead; the lists aren't reset and started stays true.
            if (isScanFinished()) {
                mainHandler.post(new CleanRetryTask(this));
                return;
            }

            //reset status
            reset();

            // The thread and the handler on its looper are built lazily, once, and reused.
            if (this.workThread == null) {
                this.workThread = new HandlerThread("handler_thread");
                this.workThread.start();
            }
            if (this.threadHandler == null)
                this.threadHandler = new WeakHandler(this.workThread.getLooper(), this);
        } finally {
            this.lock.unlock();
        }

        // Work leaves the lock here: this outer pool task only decides whether to scan memory and
        // then submits the category tasks, so no category waits for another.
        ThreadPool.instance.execute(0, () -> {
            // Memory items are only scanned when the last clean click is unset or more than five minutes old
            boolean scanMemory = false;
            // Example: a click stored 200000 ms before now is inside the 300000 ms window, so the
            // else branch marks memory done with no items; 0 means no click was ever stored.
            long lastClickTime = KeyValueStore.getLong("clean_last_click_clean_garbage", 0L);
            long currentTime = System.currentTimeMillis();
            if (lastClickTime == 0L || currentTime > lastClickTime + 300000L) {
                scanMemory = true;
            }

            if (scanMemory) {
                ThreadPool.instance.execute(0, () -> {
                    Context ctx = AppContext.getContext();
                    List<PackageInfo> packageInfos = AppContext.getInstalledPackages();
                    // An empty package list goes straight to the completion post in the else
                    // branch.
                    if (packageInfos.size() > 0) {
                        // Pick a random number of packages
                        Collections.shuffle(packageInfos);
                        // After the shuffle the first randomNum entries are a random subset. If
                        // safeRandomBetween gives 0 or less the count falls back to half the list;
                        // a one-package list then gives 1 / 2 = 0 and the branch ends at once with
                        // memory marked done.
                        int randomNum = AppUtils.safeRandomBetween(packageInfos.size() / 2, 1);
                        if (randomNum <= 0) {
                            randomNum = packageInfos.size() / 2;
                        }
                        if (randomNum == 0) {
                            // Completion is a posted runnable that itself posts ProgressTask, so
                            // the flag is set on the main thread before ProgressTask runs; every
                            // branch finishes this way.
                            mainHandler.post(() -> {
                                memoryScanned = true;
                                String type = JunkType.TYPE_MEMORY.getTypeName();
                                mainHandler.post(new ProgressTask(CacheCleaner.this, type));
                            });
                            return;
                        }

                        // subList is only a view of packageInfos; copying gives the loop its own
                        // list.
                        List<PackageInfo> packages = new ArrayList<PackageInfo>(packageInfos.subList(0, randomNum));
                        try {
                            for (int i = 0; i < packages.size(); i++) {
                                // A cancel returns without the completion post, so memoryScanned
                                // stays false.
                                awaitResume();
                                if (cancelled) {
                                    return;
                                }
                                PackageInfo packageInfo = packages.get(i);
                                // Only non-system apps are used; the contains check is a substring
                                // test against this app's package name, so a package whose name
                                // occurs inside it is skipped as well.
                                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                                    if (ctx.getPackageName().contains(packageInfo.applicationInfo.packageName)) {
                                        continue;
                                    }
                                    JunkItem junkItem = new JunkItem();
                                    junkItem.label = packageInfo.applicationInfo.loadLabel(ctx.getPackageManager()).toString();
                                    junkItem.icon = packageInfo.applicationInfo.loadIcon(ctx.getPackageManager());
                                    junkItem.packageName = packageInfo.applicationInfo.packageName;
                                    // type is set from the enum's name(), while the cache and ad
                                    // filing compares against getTypeName(); memory items are only
                                    // added to memoryItems.
                                    junkItem.type = JunkType.TYPE_MEMORY.name();
                                    // Random size between 20 MB and 50 MB
                                    junkItem.size = (long) (Math.random() * 30.0 * 1024.0 * 1024.0 + 20.0 * 1024.0 * 1024.0);
                                    // Example of the size above: Math.random() = 0.5 gives 15 MiB
                                    // + 20 MiB = 36700160 bytes. The post adds it to totalSize and
                                    // memoryItems, then notifies the default callback before the
                                    // registered ones and the registered item listeners before the
                                    // default one.
                                    mainHandler.post(() -> {
                                        totalSize += junkItem.size;
                                        memoryItems.add(junkItem);
                                        callback.onSizeChanged(totalSize);
                                        for (ProgressListener callback : callbacks) {
                                            callback.onSizeChanged(totalSize);
                                        }
                                        for (ItemListener listener : itemListeners) {
                                            listener.onItemFound(junkItem);
                                        }
                                        itemListener.onItemFound(junkItem);
                                    });
                                }
                            }
                            // Reached only when the loop runs to the end; the catch below swallows
                            // any exception and skips this post.
                            mainHandler.post(() -> {
                                memoryScanned = true;
                                String type = JunkType.TYPE_MEMORY.getTypeName();
                                mainHandler.post(new ProgressTask(CacheCleaner.this, type));
                            });
                        } catch (Exception ignore) {
                        }

                    } else {
                        mainHandler.post(() -> {
                            memoryScanned = true;
                            String type = JunkType.TYPE_MEMORY.getTypeName();
                            mainHandler.post(new ProgressTask(CacheCleaner.this, type));
                        });
                    }
                });
            } else {
                mainHandler.post(() -> {
                    memoryScanned = true;
                    String type = JunkType.TYPE_MEMORY.getTypeName();
                    mainHandler.post(new ProgressTask(CacheCleaner.this, type));
                });
            }

            {
                // type is the enum's name(); the checks below choose cacheScanned or adScanned by
                // comparing it with getTypeName(), and ProgressTask receives it unchanged.
                String type = JunkType.TYPE_CACHE.name();
                ThreadPool.instance.execute(0, () -> {
                    CacheDao dao = null;
                    List<CacheRecord> records = null;
                    try {
                        // A failing DAO lookup leaves records null, which is handled the same as
                        // an empty list.
                        dao = (CacheDao) DatabaseProvider.getInstance().getDataSource();
                        records = dao.getCacheRecords(type);
                    } catch (Exception e) {
                        // ignore
                    }
                    if (records == null || records.size() <= 0) {
                        // On this empty path the flag is set directly on the pool thread, not
                        // through mainHandler as on the other completion paths.
                        if (type.equals(JunkType.TYPE_CACHE.getTypeName())) {
                            cacheScanned = true;
                        } else if (type.equals(JunkType.TYPE_AD.getTypeName())) {
                            adScanned = true;
                        }
                        mainHandler.post(new ProgressTask(CacheCleaner.this, type));
                        return;
                    }

                    // Keep only records that have a path and whose package is installed
                    for (int i = 0; i < records.size(); i++) {
                        // Filtering also waits while paused and can be cancelled. Removing at i
                        // and stepping i back keeps the next record from being skipped: with [a
                        // (empty path), b], a is removed at 0, i goes to -1 then 0, and b is
                        // checked next.
                        awaitResume();
                        if (cancelled) {
                            return;
                        }
                        CacheRecord record = records.get(i);
                        String path = record.path;
                        if (!TextUtils.isEmpty(path) && AppContext.isPackageInstalled(AppContext.getContext(), record.packageName)) {
                            record.path = path;
                        } else {
                            records.remove(i);
                            i--;
                        }

                    }

                    new ApkSizeScanner(AppContext.getContext());
                    // The count is fixed after filtering; the loop also stops whenever records
                    // becomes empty.
                    int scannedCount = records.size();
                    Runnable checkTask = this::awaitResume;
                    // ScanCheckTask's Boolean result is read before each record, and true ends the
                    // loop.
                    Callable scanCheckTask = new ScanCheckTask(this);
                    List<JunkItem> uninstalledApks = new ArrayList<JunkItem>();
                    try {
                        for (int i = 0; records.size() > 0 && i < scannedCount; i++) {
                            checkTask.run();
                            boolean cancel = (Boolean) scanCheckTask.call();
                            if (cancel || records.size() == 0) {
                                break;
                            }
                            JunkItem displayItem = null;

                            String path = records.get(i).path;
                            // Each record's path is sent to onPathRemoved, registered callbacks
                            // first and then the default one, whether or not a junk item comes of
                            // it.
                            Runnable runnable = () -> {
                                for (ProgressListener callback : callbacks) {
                                    callback.onPathRemoved(path);
                                }
                                callback.onPathRemoved(path);
                            };
                            if (!cancelled) {
                                mainHandler.post(runnable);
                            }

                            if (records.size() == 0) {
                                break;
                            }
                            // The record path is appended to the external storage root by plain
                            // string concatenation, so it must begin with a separator to name a
                            // folder under that root.
                            String tmp = Environment.getExternalStorageDirectory() + records.get(i).path;

                            File loopFile = new File(tmp);
                            if (loopFile.isDirectory()) {
                                // Only directories count, and only when buildJunkItem reports at
                                // least one file and a positive size; the record supplies the
                                // metadata, and a package not found leaves icon null.
                                JunkItem item = ImageLoader2.buildJunkItem(loopFile, false);
                                if (item.fileCount > 0 && item.size > 0) {
                                    item.path = loopFile.getPath();
                                    item.isDir = true;
                                    if (records.size() == 0) {
                                        break;
                                    }
                                    item.extra = records.get(i).extra;
                                    item.packageName = records.get(i).packageName;
                                    item.type = records.get(i).type;
                                    item.label = records.get(i).label;
                                    String packageName = records.get(i).packageName;
                                    Drawable ico = null;
                                    try {
                                        ico = AppContext.getPackageManager().getApplicationIcon(packageName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    item.icon = ico;
                                    displayItem = item;
                                    uninstalledApks.add(item);

                                    long temp = item.size;
                                    // The size is added in a main-thread post so totalSize is
                                    // changed on the same thread as in the memory and residue
                                    // posts.
                                    Runnable task2 = () -> {
                                        totalSize += temp;
                                        for (ProgressListener callback : callbacks) {
                                            callback.onSizeChanged(totalSize);
                                        }
                                        callback.onSizeChanged(totalSize);
                                    };
                                    if (!cancelled) {
                                        mainHandler.post(task2);
                                    }
                                }
                                // A directory with no entries, or whose listing returns null, goes
                                // to deleteEmptyDir whether or not it produced an item.
                                if (loopFile.listFiles() == null || loopFile.listFiles().length == 0) {
                                    ImageLoader2.deleteEmptyDir(loopFile);
                                }
                            }
                            if (displayItem == null) {
                                continue;
                            }
                            long temp = displayItem.size;

                            JunkItem finalDisplayItem = displayItem;
                            // Files the item by the record's own type, not by this task's type;
                            // any other type only reaches listeners. The default item listener
                            // hears first here.
                            mainHandler.post(() -> {
                                if (finalDisplayItem.type.equals(JunkType.TYPE_CACHE.getTypeName())) {
                                    cacheItems.add(finalDisplayItem);
                                } else if (finalDisplayItem.type.equals(JunkType.TYPE_AD.getTypeName())) {
                                    adItems.add(finalDisplayItem);
                                }

                                itemListener.onItemFound(finalDisplayItem);
                                for (ItemListener listener : itemListeners) {
                                    listener.onItemFound(finalDisplayItem);
                                }
                            });
                        }
                    } catch (Exception ignored) {
                    }
                    // Skipped once cancelled, leaving the flag false so isScanFinished stays
                    // false.
                    Runnable runnable = () -> {
                        if (type.equals(JunkType.TYPE_CACHE.getTypeName())) {
                            cacheScanned = true;
                        } else if (type.equals(JunkType.TYPE_AD.getTypeName())) {
                            adScanned = true;
                        }
                        mainHandler.post(new ProgressTask(CacheCleaner.this, type));
                    };
                    if (!cancelled) {
                        mainHandler.post(runnable);
                    }

                });
            }

            {
                // Same pipeline as the block above, run as a separate pool task over the records
                // stored under the ad type.
                String type = JunkType.TYPE_AD.name();
                ThreadPool.instance.execute(0, () -> {
                    CacheDao dao = null;
                    List<CacheRecord> records = null;
                    try {
                        dao = (CacheDao) DatabaseProvider.getInstance().getDataSource();
                        records = dao.getCacheRecords(type);
                    } catch (Exception e) {
                        // ignore
                    }
                    if (records == null || records.size() <= 0) {
                        if (type.equals(JunkType.TYPE_CACHE.getTypeName())) {
                            cacheScanned = true;
                        } else if (type.equals(JunkType.TYPE_AD.getTypeName())) {
                            adScanned = true;
                        }
                        mainHandler.post(new ProgressTask(CacheCleaner.this, type));
                        return;
                    }

                    // Keep only records that have a path and whose package is installed
                    for (int i = 0; i < records.size(); i++) {
                        awaitResume();
                        if (cancelled) {
                            return;
                        }
                        CacheRecord record = records.get(i);
                        String path = record.path;
                        if (!TextUtils.isEmpty(path) && AppContext.isPackageInstalled(AppContext.getContext(), record.packageName)) {
                            record.path = path;
                        } else {
                            records.remove(i);
                            i--;
                        }

                    }

                    new ApkSizeScanner(AppContext.getContext());
                    int scannedCount = records.size();
                    Runnable checkTask = this::awaitResume;
                    Callable scanCheckTask = new ScanCheckTask(this);
                    List<JunkItem> uninstalledApks = new ArrayList<JunkItem>();
                    try {
                        // Ad directories are measured, emptied folders removed, and items filed
                        // exactly as in the cache loop.
                        for (int i = 0; records.size() > 0 && i < scannedCount; i++) {
                            checkTask.run();
                            boolean cancel = (Boolean) scanCheckTask.call();
                            if (cancel || records.size() == 0) {
                                break;
                            }
                            JunkItem displayItem = null;
                            String path = records.get(i).path;
                            Runnable runnable = () -> {
                                for (ProgressListener callback : callbacks) {
                                    callback.onPathRemoved(path);
                                }
                                callback.onPathRemoved(path);
                            };
                            if (!cancelled) {
                                mainHandler.post(runnable);
                            }

                            if (records.size() == 0) {
                                break;
                            }
                            String tmp = Environment.getExternalStorageDirectory() + records.get(i).path;

                            File loopFile = new File(tmp);
                            if (loopFile.isDirectory()) {
                                JunkItem item = ImageLoader2.buildJunkItem(loopFile, false);
                                if (item.fileCount > 0 && item.size > 0) {
                                    item.path = loopFile.getPath();
                                    item.isDir = true;
                                    if (records.size() == 0) {
                                        break;
                                    }
                                    item.extra = records.get(i).extra;
                                    item.packageName = records.get(i).packageName;
                                    item.type = records.get(i).type;
                                    item.label = records.get(i).label;
                                    String packageName = records.get(i).packageName;
                                    Drawable ico = null;
                                    try {
                                        ico = AppContext.getPackageManager().getApplicationIcon(packageName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    item.icon = ico;
                                    displayItem = item;
                                    uninstalledApks.add(item);

                                    long temp = item.size;
                                    Runnable task2 = () -> {
                                        totalSize += temp;
                                        for (ProgressListener callback : callbacks) {
                                            callback.onSizeChanged(totalSize);
                                        }
                                        callback.onSizeChanged(totalSize);
                                    };
                                    if (!cancelled) {
                                        mainHandler.post(task2);
                                    }
                                }
                                if (loopFile.listFiles() == null || loopFile.listFiles().length == 0) {
                                    ImageLoader2.deleteEmptyDir(loopFile);
                                }
                            }
                            if (displayItem == null) {
                                continue;
                            }
                            long temp = displayItem.size;

                            JunkItem finalDisplayItem = displayItem;
                            mainHandler.post(() -> {
                                if (finalDisplayItem.type.equals(JunkType.TYPE_CACHE.getTypeName())) {
                                    cacheItems.add(finalDisplayItem);
                                } else if (finalDisplayItem.type.equals(JunkType.TYPE_AD.getTypeName())) {
                                    adItems.add(finalDisplayItem);
                                }

                                itemListener.onItemFound(finalDisplayItem);
                                for (ItemListener listener : itemListeners) {
                                    listener.onItemFound(finalDisplayItem);
                                }
                            });
                        }
                    } catch (Exception ignored) {
                    }
                    Runnable runnable = () -> {
                        if (type.equals(JunkType.TYPE_CACHE.getTypeName())) {
                            cacheScanned = true;
                        } else if (type.equals(JunkType.TYPE_AD.getTypeName())) {
                            adScanned = true;
                        }
                        mainHandler.post(new ProgressTask(CacheCleaner.this, type));
                    };
                    if (!cancelled) {
                        mainHandler.post(runnable);
                    }
                });
            }

            {
                // Leftover-folder task: root paths per package come from the ad record source, and
                // the task finishes early when that list or the config store's package records are
                // empty or unreadable.
                ThreadPool.instance.execute(0, () -> {
                    Context ctx = AppContext.getContext();

                    // Root paths recorded per package
                    AdRecordDao adRecordDao = null;
                    List<PackageRootEntity> recordDaoList = null;
                    try {
                        adRecordDao = (AdRecordDao) DatabaseProvider.getInstance().getAdSource();
                        recordDaoList = adRecordDao.getAdRecords();
                    } catch (Exception e) {
                    }

                    if (recordDaoList == null || recordDaoList.size() <= 0) {
                        mainHandler.post(() -> {
                            apkScanned = true;
                            String type1 = JunkType.TYPE_APK_UNINSTALLED.getTypeName();
                            mainHandler.post(new ProgressTask(CacheCleaner.this, type1));
                        });
                        return;
                    }

                    // Package records from the config store
                    ConfigDao configDao = null;
                    List<PackageRecord> packageRecords = null;
                    try {
                        configDao = (ConfigDao) DatabaseProvider.getConfigProvider();
                        packageRecords = configDao.getPackageRecords();
                    } catch (Exception ignore) {
                    }
                    if (packageRecords == null || packageRecords.size() <= 0) {
                        mainHandler.post(() -> {
                            apkScanned = true;
                            String type1 = JunkType.TYPE_APK_UNINSTALLED.getTypeName();
                            mainHandler.post(new ProgressTask(CacheCleaner.this, type1));
                        });
                        return;
                    }

                    // Drop records without a root path and records of this app's own package
                    for (int i = 0; i < recordDaoList.size(); i++) {
                        // Same remove-and-step-back filtering as the cache task; this app's own
                        // package is dropped by exact name match here, not by the substring test
                        // of the memory branch.
                        awaitResume();
                        if (cancelled) {
                            return;
                        }
                        String path = recordDaoList.get(i).rootPath;
                        if (TextUtils.isEmpty(path) || recordDaoList.get(i).packageName.equals(ctx.getPackageName())) {
                            recordDaoList.remove(i);
                            i--;
                            continue;
                        }
                        recordDaoList.get(i).rootPath = path;
                    }

                    // Measure leftover directories of packages that are no longer installed
                    String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // This loop neither waits on pause nor checks cancelled. Installed packages
                    // are skipped, so only folders of uninstalled packages are measured.
                    for (PackageRootEntity item : recordDaoList) {
                        if (AppContext.isPackageInstalled(ctx, item.packageName)) {
                            continue;
                        }
                        File residueFile = new File(new StringBuilder(sdPath).append(item.rootPath).toString());
                        // A size of 0 or less produces no item.
                        long fileSize = FileSizeUtil.getSize(residueFile);
                        if (fileSize <= 0) {
                            continue;
                        }
                        JunkItem uninstalledItem = new JunkItem();
                        uninstalledItem.type = JunkType.TYPE_APK_UNINSTALLED.getTypeName();
                        uninstalledItem.size = fileSize;
                        String packageName = item.packageName;
                        uninstalledItem.packageName = packageName;
                        uninstalledItem.path = residueFile.getAbsolutePath();

                        String appName = null;
                        try {
                            ConfigDao dao = (ConfigDao) DatabaseProvider.getConfigProvider();
                            // A failed lookup or an empty label leaves label unset.
                            appName = dao.getAppLabel(packageName);
                        } catch (Exception e) {
                        }

                        if (!TextUtils.isEmpty(appName)) {
                            uninstalledItem.label = appName;
                        }
                        // This post notifies the default callback first for both path and size,
                        // then each registered callback with both, then item listeners with the
                        // default last.
                        mainHandler.post(() -> {
                            totalSize += fileSize;
                            apkItems.add(uninstalledItem);

                            callback.onPathRemoved(residueFile.getAbsolutePath());
                            callback.onSizeChanged(totalSize);
                            for (ProgressListener callback : callbacks) {
                                callback.onPathRemoved(residueFile.getAbsolutePath());
                                callback.onSizeChanged(totalSize);
                            }
                            for (ItemListener listener : itemListeners) {
                                listener.onItemFound(uninstalledItem);
                            }
                            itemListener.onItemFound(uninstalledItem);
                        });
                    }
                    // Posted after all item posts, and the handler runs posts in order, so every
                    // item is delivered before apkScanned is set.
                    mainHandler.post(() -> {
                        apkScanned = true;
                        String type1 = JunkType.TYPE_APK_UNINSTALLED.getTypeName();
                        mainHandler.post(new ProgressTask(CacheCleaner.this, type1));
                    });
                });
            }
        });
    }

    public synchronized void addItemListener(ItemListener listener) {
        itemListeners.add(listener);
    }

    public synchronized List<JunkItem> getMemoryItems() {
        return new ArrayList<JunkItem>(memoryItems);
    }

    /**
     * Removing from the copy-on-write list doesn't disturb a notification loop already iterating
     * the old array.
     */
    public synchronized void removeCallback(ProgressListener listener) {
        callbacks.remove(listener);
    }

    public synchronized void removeItemListener(ItemListener listener) {
        itemListeners.remove(listener);
    }

    public synchronized List<JunkItem> getAdItems() {
        return new ArrayList<JunkItem>(adItems);
    }

    @Override
    public void onTypeCleaned(String s) {

    }

    /**
     * Blocks the calling worker only if paused is true on entry: it takes the lock and waits once
     * on resumeCondition, returning after a signal or an interrupt, which is printed and
     * swallowed.
     */
    public final void awaitResume() {
        if (paused) {
            lock.lock();
            try {
                resumeCondition.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Items reported to this listener are queued to the main thread and filed like scan results:
     * cache and ad types go to their lists, others only to listeners, default listener first.
     */
    @Override
    public void onItemFound(JunkItem file) {
        mainHandler.post(() -> {
            if (file.type.equals(JunkType.TYPE_CACHE.getTypeName())) {
                cacheItems.add(file);
            } else if (file.type.equals(JunkType.TYPE_AD.getTypeName())) {
                adItems.add(file);
            }

            itemListener.onItemFound(file);
            for (ItemListener listener : itemListeners) {
                listener.onItemFound(file);
            }
        });
    }

    /**
     * Runs on the caller's thread without posting. cleanedSize keeps growing across calls:
     * starting from 0, items of 10 and 20 bytes report 10, then 30. A clone of each item goes to
     * item listeners, and every listener gets onTypeCleaned once, even for an empty list.
     */
    public final void reportCleaned(JunkType type, List<JunkItem> items) {
        for (JunkItem item : items) {
            cleanedSize += item.size;

            callback.onPathRemoved(item.path);
            callback.onSizeChanged(cleanedSize);

            JunkItem item2 = item.clone();
            itemListener.onItemFound(item2);

            for (ProgressListener callback : callbacks) {
                callback.onPathRemoved(item.path);
                callback.onSizeChanged(cleanedSize);
            }

            for (ItemListener listener : itemListeners) {
                listener.onItemFound(item2);
            }
        }

        itemListener.onTypeCleaned(type.getTypeName());
        for (ItemListener listener : itemListeners) {
            listener.onTypeCleaned(type.getTypeName());
        }
    }

    public synchronized List<JunkItem> getCacheItems() {
        return new ArrayList<JunkItem>(cacheItems);
    }
}
