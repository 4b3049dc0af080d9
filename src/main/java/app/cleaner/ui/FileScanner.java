/*
 * Finds files larger than minSize on two threads and hands them, grouped, to a listener on the
 * main thread. ScanWorker walks one tree, while RootScanThread walks a root and skips a top-level
 * Android directory. Each accepted FileItem goes into results and into a date group under the
 * scanner lock, and every listed entry posts a progress message to the main-looper handler. The
 * thread that finishes second sorts results and posts the completion message, on which the handler
 * copies results into group 0 and calls the listener. scanning must be true and groups populated
 * before the threads start, and exactly two threads must run.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class FileScanner {
    /**
     * Holds every accepted file from both threads. Whichever thread finishes second sorts it with
     * FileItemComparator before the completion message is sent.
     */
    public ArrayList<FileItem> results;
    /**
     * Indexed by FileSizeFormatter.getGroupIndex, plus group 0, which the handler fills with all
     * results on completion. The constructor leaves it empty.
     */
    public ArrayList<ArrayList<FileItem>> groups;
    /**
     * Shared run flag. While it is false, every scanDirectory call returns at once and posts
     * message 4, and neither thread counts itself as finished.
     */
    public boolean scanning = false;
    /**
     * Counts every listed entry, directories included, not only accepted files. Both threads reset
     * it to 0 on start and then add to it.
     */
    public int fileCount = 0;
    /**
     * Strict lower bound: with the default 0, an empty file is skipped and a 1-byte file is kept.
     */
    public long minSize = 0;
    /**
     * Sum of the sizes of accepted files. The completion message resets it to 0.
     */
    public long totalSize = 0;
    /**
     * Number of threads that ended while scanning was true. The thread that raises it to 2
     * completes the scan.
     */
    public int finishedWorkers = 0;
    /**
     * The fileCount value at the last progress step the handler recorded.
     */
    public int lastReported = 0;
    /**
     * May be null, in which case the handler still fills the groups but notifies no one.
     */
    public ItemsCallback2 listener;
    public String rootPath;
    /**
     * Bound to the main looper, so message handling and the listener call run on the main thread
     * whatever thread posts.
     */
    public Handler handler = new MainHandler();

    public FileScanner(ItemsCallback2 fileSource) {
        results = new ArrayList<FileItem>();
        groups = new ArrayList<ArrayList<FileItem>>();
        this.listener = fileSource;
    }

    @SuppressLint("HandlerLeak")
    public class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressLint({"SetTextI18n", "HandlerLeak"})
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Steps only after more than 600 new entries. With lastReported 0, a fileCount
                    // of 601 sets it to 601, and the next step needs 1202.
                    if (fileCount - lastReported > 600) {
                        lastReported = fileCount;
                    }
                    break;
                // Completion, posted by the second thread to finish. Resetting totalSize and
                // finishedWorkers lets a later scan start counting from zero.
                case 2:
                    scanning = false;
                    long size = totalSize;
                    totalSize = 0;
                    finishedWorkers = 0;
                    // Group 0 receives every result; the date groups are 1 to 4. groups must be
                    // populated before scanning or get(0) throws.
                    groups.get(0).addAll(results);

                    if (listener != null) {
                        listener.onItemsReady(groups);
                    }
                    break;
                // Posted by every scanDirectory call made after scanning turned false, so it can
                // arrive many times. Each one only clears the flag again.
                case 4:
                    scanning = false;
                    break;
                default:
                    break;
            }
        }
    }

    // 递归扫描指定目录的线程
    public class ScanWorker extends Thread {
        /**
         * The scanner whose shared fields this thread reads and updates.
         */
        public FileScanner scanner;
        public String path;
        public ScanWorker(FileScanner scanner, String path) {
            this.scanner = scanner;
            this.path = path;
        }
        /**
         * Depth-first walk that recurses into each subdirectory before moving on to the next
         * entry. A path that lists as null, such as an unreadable directory, adds nothing.
         */
        public final void scanDirectory(String path) {
            if (!scanner.scanning) {
                Message msg = Message.obtain();
                msg.what = 4;
                scanner.handler.sendMessage(msg);
                return;
            }
            File dir = new File(path);
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Counted and reported before the type check, so directories also advance
                    // progress.
                    ++scanner.fileCount;
                    Message msg = Message.obtain();
                    msg.what = 0;
                    scanner.handler.sendMessage(msg);
                    if (file.isDirectory()) {
                        scanDirectory(file.getPath());
                    } else {
                        long size = file.length();
                        if (size > scanner.minSize) {
                            String filePath = file.getPath();
                            FileItem item = new FileItem();
                            item.path = filePath;
                            item.lastModified = file.lastModified();
                            item.name = file.getName();
                            item.size = size;

                            item.checked = true;
                            int fileType = ImageLoader.getFileType(filePath);
                            item.type = fileType;
                            scanner.totalSize += size;
                            // Marks the tagged form of the path in ImageLoader.cache, and then the
                            // plain path after any icon load.
                            ImageLoader.markPath(ImageLoader.tagPath(filePath, "标记2"),
                                    ImageLoader.cache);
                            // Only type 9 items (apks) get their app icon loaded during the scan.
                            if (fileType == 9) {
                                item.icon = ImageLoader.loadIcon(AppContext.getContext(), filePath);
                            }
                            ImageLoader.markPath(filePath, ImageLoader.cache);
                            // The group comes from the modification time, so the item lands in
                            // results and in exactly one date list.
                            int groupIndex = FileSizeFormatter.getGroupIndex(item.lastModified);
                            // Both threads share results and groups, so each pair of adds is made
                            // under the scanner lock.
                            synchronized (scanner) {
                                scanner.results.add(item);
                                groups.get(groupIndex).add(item);
                            }
                        }
                    }
                }
            }
        }
        @Override
        public void run() {
            super.run();
            // Both threads reset the shared counters on start; the results are cleared once, before
            // the threads start, so a thread starting late keeps the other's items.
            scanner.fileCount = 0;
            scanner.lastReported = 0;
            scanDirectory(path);
            // 全部扫描完毕
            if (!scanner.scanning) return;
            // A stopped scan returns above without counting itself, so finishedWorkers never
            // reaches 2 and no completion message is sent for that scan.
            boolean last;
            synchronized (scanner) {
                // Incremented and compared under the lock, so exactly one thread sees 2.
                last = ++scanner.finishedWorkers == 2;
            }
            if (last) {
                // Sorted on this thread before posting, so group 0 receives results in sorted
                // order, while the date groups keep the order in which files were found.
                Collections.sort(scanner.results,
                        new FileItemComparator());
                Message msg = Message.obtain();
                msg.what = 2;
                scanner.handler.sendMessage(msg);
            }
        }
    }
    // 根目录扫描线程类 - 专门处理根目录下的文件和文件夹
    public class RootScanThread extends Thread {
        public FileScanner scanner;
        public String path;
        public RootScanThread(FileScanner scanner, String path) {
            this.scanner = scanner;
            this.path = path;
        }

        /**
         * Same walk as ScanWorker.scanDirectory, used here for each top-level subdirectory.
         */
        public final void scanDirectory(String path) {
            if (!scanner.scanning) {
                Message msg = Message.obtain();
                msg.what = 4;
                scanner.handler.sendMessage(msg);
                return;
            }

            File dir = new File(path);
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    ++scanner.fileCount;
                    Message msg = Message.obtain();
                    msg.what = 0;
                    scanner.handler.sendMessage(msg);

                    if (file.isDirectory()) {
                        // 遍历子文件夹，收集所有文件
                        scanDirectory(file.getPath());
                    } else {
                        long size = file.length();
                        if (size > scanner.minSize) {
                            String filePath = file.getPath();
                            FileItem item = new FileItem();
                            item.path = filePath;
                            item.lastModified = file.lastModified();
                            item.name = file.getName();
                            item.size = size;
                            item.checked = true;

                            ImageLoader.markPath(ImageLoader.tagPath(filePath, "标记2"),
                                    ImageLoader.cache);
                            scanner.totalSize += size;

                            int fileType = ImageLoader.getFileType(filePath);
                            item.type = fileType;

                            if (fileType == 9) {
                                item.icon = ImageLoader.loadIcon(AppContext.getContext(), filePath);
                            }
                            ImageLoader.markPath(filePath, ImageLoader.cache);

                            int groupIndex = FileSizeFormatter.getGroupIndex(item.lastModified);
                            synchronized (scanner) {
                                scanner.results.add(item);
                                groups.get(groupIndex).add(item);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            super.run();
            scanner.fileCount = 0;
            scanner.lastReported = 0;

            // 扫描根目录下的所有文件和递归的文件夹
            File rootDir = new File(path);

            // Root-level files are collected below without checking scanning; only the walks into
            // subdirectories check it. A null listing skips straight to the completion check.
            if (rootDir.listFiles() != null) {
                File[] files = rootDir.listFiles();
                // The second listing is taken apart from the null test above, and requireNonNull
                // throws if that listing comes back null.
                Objects.requireNonNull(files);
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Only a root-level directory named exactly Android, matched
                        // case-sensitively, is skipped. Deeper directories with that name are
                        // still walked.
                        if (!file.getName().equals("Android")) {
                            // 递归扫描文件夹
                            scanDirectory(file.getPath());
                        }
                    }
                    // Checked separately from isDirectory, so an entry that is neither, such as
                    // one removed since listing, is ignored.
                    if (file.isFile()) {
                        // 处理文件
                        long size = file.length();
                        if (size > scanner.minSize) {
                            String filePath = file.getPath();
                            FileItem item = new FileItem();
                            item.path = filePath;
                            item.lastModified = file.lastModified();
                            item.name = file.getName();
                            item.size = size;
                            item.checked = true;

                            ImageLoader.markPath(ImageLoader.tagPath(filePath, "标记2"),
                                    ImageLoader.cache);
                            scanner.totalSize += size;

                            int fileType = ImageLoader.getFileType(filePath);
                            item.type = fileType;

                            if (fileType == 9) {
                                item.icon = ImageLoader.loadIcon(AppContext.getContext(), filePath);
                            }
                            ImageLoader.markPath(filePath, ImageLoader.cache);

                            int groupIndex = FileSizeFormatter.getGroupIndex(item.lastModified);
                            synchronized (scanner) {
                                scanner.results.add(item);
                                groups.get(groupIndex).add(item);
                            }
                        }
                    }

                }
            }

            // 扫描完成
            if (!scanner.scanning) return;
            boolean last;
            synchronized (scanner) {
                last = ++scanner.finishedWorkers == 2;
            }
            if (last) {
                Collections.sort(scanner.results,
                        new FileItemComparator());
                Message msg = Message.obtain();
                msg.what = 2;
                scanner.handler.sendMessage(msg);
            }
        }
    }
}
