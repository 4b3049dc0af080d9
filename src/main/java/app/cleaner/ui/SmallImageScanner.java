/*
 * Finds small image files on external storage using two threads. One walks the root except
 * Android, the other walks Android/. Each adds every qualifying image to syncResultList and to a
 * bucket chosen by FileSizeFormatter.getGroupIndex. The threads post a message with what 0 per
 * entry, and the thread that raises finishedScanCount to 2 sorts the results and posts what 2.
 * ScanResultHandler then resets state, copies all results into bucket 0, publishes the buckets and
 * notifies listener. Clearing scanning stops the recursion, and each stopped call posts what 4.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class SmallImageScanner {
    /**
     * Set by startScan to the external storage root with a trailing slash.
     */
    public String rootPath;
    /**
     * May be null; the handler checks it before calling onScanFinished.
     */
    public SmallImageScanListener listener;
    /**
     * Both scan threads add to this, and the handler reads it and sets it back to 0 on completion.
     */
    public long totalSize = 0;// 当前总共容量
    /**
     * startScan sets this true, and the handler clears it on completion or on a what 4 message.
     * Threads check it before each directory, so setting it false stops the walk.
     */
    public boolean scanning = false; // 是否正在扫描
    public int scannedCount = 0;// 当前以扫描已完成数目
    /**
     * Reloaded from small_picture_size on every startScan. A file qualifies when its length in
     * bytes is at most this value.
     */
    public long smallFileSize = 0; // 小于这些大小的需要清理
    /**
     * Kept as a string because it is the SharedPreferences default and is parsed with
     * Long.parseLong. A stored non-numeric value makes startScan throw NumberFormatException.
     */
    public String defaultSmallFileSize = "81920";
    public ArrayList<FileItem> resultList = new ArrayList<>();
    /**
     * The two threads add to resultList only through this synchronized view.
     */
    public List<FileItem> syncResultList = Collections.synchronizedList(resultList);
    /**
     * startScan replaces both groupLists and its synchronized view. The view guards only calls on
     * the outer list; adds into a bucket lock on lock instead.
     */
    public ArrayList<ArrayList<FileItem>> groupLists = new ArrayList<ArrayList<FileItem>>();
    /**
     * Static, so the buckets from the last finished scan stay reachable after the handler
     * publishes them.
     */
    public static List<ArrayList<FileItem>> sharedGroupLists;
    public List<ArrayList<FileItem>> syncGroupLists = Collections.synchronizedList(groupLists);
    /**
     * Each thread increments this under lock when it finishes a walk that was not stopped.
     * Reaching 2 triggers completion, and the handler sets it back to 0.
     */
    public int finishedScanCount = 0;
    /**
     * The handler advances this only when more than 600 entries have been counted since the last
     * update; from 0 it jumps to 601.
     */
    public int lastReportedCount = 0; // 上次汇报时的已扫描数目

    public SmallImageScanner(SmallImageScanListener listener) {
        this.listener = listener;
    }

    /**
     * Tests case-sensitive name endings, so a.png passes and a.PNG does not.
     */
    public boolean isImageFile(String path) {
        return path.endsWith(".png") || path.endsWith(".bmp") || path.endsWith(".jpeg") || path.endsWith(".webp")
                || path.endsWith(".jpg") || path.endsWith(".gif") || path.endsWith("recycle/bins/");


    }

    /**
     * Built with Handler's no-argument constructor, so it binds to the looper of the thread that
     * creates the scanner. All handleMessage state changes run on that thread.
     */
    public Handler handler = new ScanResultHandler();

    public void startScan() {

        // Five buckets are created so that the time-group index returned by getGroupIndex can be
        // used directly with get(). An index outside 0 to 4 would throw. Each call to startScan
        // starts from five fresh lists.
        int groupListsSize = 5;
        groupLists = new ArrayList<ArrayList<FileItem>>();
        syncGroupLists = Collections.synchronizedList(groupLists);
        // 先往syncGroupLists列表里加好groupListsSize个空列表，这样就可以根据index去add FileItem了，非常方便
        for (int i = 0; i < groupListsSize; i++) {
            syncGroupLists.add(new ArrayList<FileItem>());
        }
        scanning = true;
        // Results are cleared before either thread starts, so a new scan does not keep the
        // previous scan's items.
        syncResultList.clear();
        // The trailing slash lets the Android/ path be built by plain concatenation.
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

        // 获取需要执行大文件扫描的size
        int filesSize = Integer.parseInt(AppContext.getContext().getSharedPreferences("Preferences", 0).getString("files_size",
                "100000"));
        // Read fresh on each start, so a changed preference applies from the next scan.
        smallFileSize = Long.parseLong(AppContext.getContext().getSharedPreferences("Preferences", 0).getString("small_picture_size",
                defaultSmallFileSize));
        // The two threads run at the same time and share every counter and list; finishedScanCount
        // alone decides when results are delivered.
        new RootScanThread(this, rootPath).start();

        new AndroidDirScanThread(this, rootPath + "Android/").start();
    }


    // 扫描根目录下除Android目录外的所有文件夹
    public class RootScanThread extends Thread {
        public String path;
        public SmallImageScanner scanner;

        public RootScanThread(SmallImageScanner scanner, String path) {
            this.path = path;
            this.scanner = scanner;
        }

        /**
         * Walks only the root's direct children and skips the child named Android, which the other
         * thread covers. The storage root itself never goes through the tag check.
         */
        @Override
        public void run() {
            super.run();
            // Both threads reset these shared counters when they start; the results are cleared
            // once by startScan, so the thread that starts second keeps what the first collected.
            scanner.scannedCount = 0;
            scanner.lastReportedCount = 0;
            File file = new File(path);

            // listFiles returns null for a missing or unreadable root. In that case nothing is
            // walked, but the thread still counts as finished.
            if (file.listFiles() != null) {
                for (File file2 : file.listFiles()) {
                    if (!"Android".equals(file2.getName())) { // 跳过Android目录
                        scanDirectory(file2.getPath());
                    }
                }
            }

            // A walk stopped by clearing scanning never raises finishedScanCount, so no what 2
            // result is posted for it.
            if (scanner.scanning) {
                int finished;
                // The increment and read happen together under lock, so exactly one thread sees
                // the value 2.
                synchronized (scanner.lock) {
                    finished = ++scanner.finishedScanCount;
                }
                if (finished == 2) { // 有两个扫描任务，一个是根目录一个Android文件夹，必须等两个都扫描完了才更新UI
                    // Sorting with FileItemComparator happens before posting, so the handler and
                    // listener receive results in that order.
                    Collections.sort(scanner.syncResultList, new FileItemComparator());
                    Message msg2 = Message.obtain();
                    msg2.what = 2;
                    scanner.handler.sendMessage(msg2);
                }

            }
        }

        /**
         * A recursive depth-first walk. Before listing a directory it reads the preference path +
         * 标记2, and when that value equals 重要文件 the directory and everything below it are skipped.
         * Every entry, file or directory, adds to scannedCount and posts a what 0 message.
         */
        public final void scanDirectory(String path) {
            // 用来让扫描可以随时停止
            if (!scanner.scanning) {
                Message msg2 = Message.obtain();
                msg2.what = 4;
                scanner.handler.sendMessage(msg2);
            } else {


                File file = new File(path);

                String tagString = AppContext.getContext().getSharedPreferences("Preferences", 0).getString(path + "标记2",
                        "");
                if (tagString.equals("重要文件")) {

                } else {
                    File[] files = file.listFiles();
                    if (files != null) {
                        for (File file1 : files) {
                            // One message is posted per entry, so a large tree posts many
                            // messages; the handler only throttles its own counter update.
                            scanner.scannedCount++;
                            Message msg = Message.obtain();
                            msg.what = 0;
                            scanner.handler.sendMessage(msg);
                            if (file1.isDirectory())
                                scanDirectory(file1.getPath());
                            else {
                                long size = file1.length();
                                // With smallFileSize 81920, a 50000-byte a.jpg qualifies, while a
                                // 90000-byte a.jpg and a 100-byte a.txt do not.
                                if (size <= scanner.smallFileSize && scanner.isImageFile(file1.getName())) {
                                    String filePath = file1.getPath();
                                    FileItem fileItem = new FileItem();
                                    fileItem.path = filePath;
                                    fileItem.lastModified = file1.lastModified();
                                    fileItem.name = file1.getName();
                                    fileItem.size = size;
                                    scanner.totalSize = scanner.totalSize + size;
                                    fileItem.type = 4;
                                    // Starting checked set to true makes every found image
                                    // selected by default.
                                    fileItem.checked = true;

                                    scanner.syncResultList.add(fileItem);
                                    int groupIndex = FileSizeFormatter.getGroupIndex(fileItem.lastModified);
                                    ArrayList<FileItem> list = syncGroupLists.get(groupIndex);
                                    // The synchronized outer view does not guard the inner
                                    // ArrayList, so the add holds lock.
                                    synchronized (lock) {
                                        list.add(fileItem);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Guards finishedScanCount and the adds into bucket lists, both from the scan threads and
     * during the handler's copy into bucket 0.
     */
    public Object lock = new Object();

    // 扫描Android目录
    public class AndroidDirScanThread extends Thread {
        public String path;
        public SmallImageScanner scanner;

        public AndroidDirScanThread(SmallImageScanner scanner, String path) {
            this.path = path;
            this.scanner = scanner;
        }

        @Override
        public void run() {
            super.run();
            scanner.scannedCount = 0;
            scanner.lastReportedCount = 0;

            // The start path goes straight to scanDirectory, so the Android directory's own tag is
            // checked, unlike the storage root in the other thread.
            scanDirectory(path);

            if (scanner.scanning) {
                int finished;
                synchronized (scanner.lock) {
                    finished = ++scanner.finishedScanCount;
                }
                if (finished == 2) {
                    Collections.sort(scanner.syncResultList, new FileItemComparator());
                    Message msg = Message.obtain();
                    msg.what = 2;
                    scanner.handler.sendMessage(msg);
                }

            }
        }

        /**
         * Applies the same rules as RootScanThread.scanDirectory, so a change to the filter or tag
         * check must be made in both.
         */
        public final void scanDirectory(String path) {
            // 用来让扫描可以随时停止
            if (!scanner.scanning) {
                Message msg2 = Message.obtain();
                msg2.what = 4;
                scanner.handler.sendMessage(msg2);
            } else {


                String tagString =

                        AppContext.getContext().getSharedPreferences("Preferences", 0).getString(path + "标记2", "");
                if (tagString.equals("重要文件")) {

                } else {
                    File[] files = new File(path).listFiles();
                    if (files != null) {
                        for (File file1 : files) {
                            scanner.scannedCount++;
                            Message msg = Message.obtain();
                            msg.what = 0;
                            scanner.handler.sendMessage(msg);
                            if (file1.isDirectory())
                                scanDirectory(file1.getPath());
                            else {
                                long size = file1.length();
                                if (size <= scanner.smallFileSize && scanner.isImageFile(file1.getName())) {
                                    String filePath = file1.getPath();
                                    FileItem fileItem = new FileItem();
                                    fileItem.path = filePath;
                                    fileItem.lastModified = file1.lastModified();
                                    fileItem.name = file1.getName();
                                    fileItem.size = size;
                                    scanner.totalSize = scanner.totalSize + size;
                                    fileItem.type = 4;
                                    fileItem.checked = true;
                                    scanner.syncResultList.add(fileItem);
                                    int groupIndex = FileSizeFormatter.getGroupIndex(fileItem.lastModified);
                                    ArrayList<FileItem> list = syncGroupLists.get(groupIndex);
                                    synchronized (lock) {
                                        list.add(fileItem);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public class ScanResultHandler extends Handler {
        @Override
        @SuppressLint({"SetTextI18n", "HandlerLeak"})
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Throttles the counter update: with lastReportedCount at 0, the counts 1 to 600
                // are ignored and 601 is recorded.
                if (scannedCount - lastReportedCount > 600) {
                    lastReportedCount = scannedCount;
                }
            } else if (msg.what == 2) {
                // Resetting scanning, totalSize and finishedScanCount lets startScan be called
                // again for a fresh scan.
                scanning = false;
                long size = totalSize;
                totalSize = 0;
                finishedScanCount = 0;
                ArrayList<FileItem> list = syncGroupLists.get(0);

                synchronized (lock) {
                    // Bucket 0 gets every result; the by-age buckets are 1 to 4.
                    list.addAll(syncResultList);
                }
                // The buckets are published through the static field before the listener is
                // called, so the listener can read either.
                sharedGroupLists = syncGroupLists;
                if (listener != null) {
                    listener.onScanFinished(sharedGroupLists);
                }
                HashSet<String> stringSet = new HashSet<String>();
                for (int i = 0; i < syncResultList.size(); i++) {

                    stringSet.add(syncResultList.get(i).path);
                }

            } else if (msg.what == 4) {

                // A stop only clears scanning. Counters, results and buckets keep what was
                // collected, and the listener is not called.
                scanning = false;

            }
        }
    }


}
