/*
 * Finds empty directories and zero-length files on two worker threads and hands the collected
 * FileItems to a ScanListener. start2 clears the shared synchronized list and launches both
 * threads. Each thread walks its tree depth first, adds items to syncResults and calls onPathFound
 * on its own worker thread. Completion is counted under a lock on the controller, and the thread
 * that brings finishedCount to 2 posts message 2 to a main-looper handler. The handler resets the
 * state, stores the item count in CounterHolder and calls onScanFinished.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ScanController2 {

    public interface ScanListener {
        void onPathFound(String path);
        void onScanFinished(List<FileItem> items);
    }

    public ScanListener listener;
    /**
     * Shared stop flag. Each scanDirectory call checks it first and returns early when it is
     * false; the finishing thread or the handler sets it back to false.
     */
    public boolean scanning = false;
    /**
     * Counts finished workers under a lock on the controller. A count of 2 means both are done,
     * and the handler then resets it to 0.
     */
    public int finishedCount = 0;
    public ArrayList<FileItem> results = new ArrayList<>();
    /**
     * Both threads add through this wrapper. It is backed by results, so the two names refer to
     * the same items.
     */
    public List<FileItem> syncResults = Collections.synchronizedList(results);
    /**
     * Both threads write this at start, so it holds whichever root was assigned last.
     */
    public String rootPath;

    public ScanController2(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the main looper. Of the message codes the threads send (1, 2 and 3), only 2 is
     * handled.
     */
    public Handler handler = new ResultHandler();

    /**
     * syncResults is cleared here, before the threads start, so items from an earlier scan are
     * dropped and neither thread wipes what the other has found.
     */
    public void start2() {
        scanning = true;
        syncResults.clear();
        Thread externalStorageThread = new ExternalScanThread(this);
        externalStorageThread.start();
        Thread rootThread = new RootScanThread(this);
        rootThread.start();
    }

    public class RootScanThread extends Thread{
        public ScanController2 scanner;

        public RootScanThread(ScanController2 self){
            scanner = self;
        }

        /**
         * Recursive walk: every readable subdirectory is descended into, and an empty one is also
         * recorded with type 10 and size 0. When scanning is false on entry it posts message 1 and
         * returns, so a stop can post one such message per pending call.
         */
        public final void scanDirectory(String path) {
            if (!scanner.scanning) {
                Message msg = Message.obtain();
                msg.what = 1;
                scanner.handler.sendMessage(msg);
                return;
            }

            File directory = new File(path);
            File[] files = directory.listFiles();

            if(files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // list returns null for an unreadable directory, which is then neither
                        // recorded nor descended into.
                        String[] children = file.list();
                        if (children != null) {
                            if((children.length == 0)){
                                String filePath = file.getPath();

                                // The /MIUI filter only suppresses recording; the directory is
                                // still descended into below.
                                if ((!filePath.contains("/MIUI"))){
                                    FileItem item = new FileItem();
                                    item.setPath(filePath);
                                    item.setLastModified(file.lastModified());
                                    item.setName(file.getName());
                                    item.setSize(0);
                                    item.setType(10);
                                    item.setFile(file.isFile());
                                    scanner.syncResults.add(item);

                                    // listener is the outer controller's field, which belongs to
                                    // the same controller as scanner when the thread is started by
                                    // start2. The call runs on this worker thread.
                                    if(listener != null){
                                        listener.onPathFound(filePath);
                                    }
                                }
                            }

                            scanDirectory(file.getPath());
                        }
                    } else {
                        long length = file.length();

                        // Zero-length files are kept unless they are named .nomedia or sit under a
                        // path containing /MIUI.
                        if (length == 0 && !".nomedia".equals(file.getName()) && !file.getPath().contains("/MIUI")) {
                            String filePath = file.getPath();
                            FileItem item = new FileItem();
                            item.setPath(filePath);
                            item.setLastModified(file.lastModified());
                            item.setName(file.getName());
                            item.setSize(length);

                            // The item's type comes from ImageLoader.getFileType. Type 9 also
                            // posts message 3 and loads an icon on this worker thread.
                            int type = ImageLoader.getFileType(filePath);

                            item.setType(type);
                            item.setFile(file.isFile());

                            if(type == 9){
                                Message msg = Message.obtain();
                                msg.what = 3;
                                scanner.handler.sendMessage(msg);

                                item.setIcon(ImageLoader.loadIcon(AppContext.getContext(), filePath));
                            }
                            SharedPreferences preferences = AppContext.getContext().getSharedPreferences(
                                    "Preferences", Context.MODE_PRIVATE);
                            preferences.getString(filePath, "");
                            scanner.syncResults.add(item);

                            if(listener != null){
                                listener.onPathFound(filePath);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            super.run();

            // Read back from a local: the other thread sets the shared rootPath too.
            String root = scanner.rootPath = ImageLoader.toPath(new StringBuilder(), "/");

            File directory = new File(root);

            try {
                // The top level is handled here rather than in scanDirectory. Direct children are
                // recorded with absolute paths, type 10 and size 0, whether file or directory, and
                // without the .nomedia and /MIUI filters used deeper down.
                if(directory.listFiles() != null){
                    for (File file : Objects.requireNonNull(directory.listFiles())) {

                        if(file.isDirectory()){
                            String[] children = file.list();
                            if(children != null){
                                if(children.length == 0){
                                    String filePath = file.getAbsolutePath();
                                    FileItem item = new FileItem();
                                    item.setPath(filePath);
                                    item.setLastModified(file.lastModified());
                                    item.setName(file.getName());
                                    item.setSize(0);
                                    item.setType(10);
                                    item.setFile(file.isFile());
                                    scanner.syncResults.add(item);

                                    if(listener != null){
                                        listener.onPathFound(filePath);
                                    }

                                }
                            }
                        } else {
                            if(file.length() == 0){
                                String filePath = file.getAbsolutePath();
                                FileItem item = new FileItem();
                                item.setPath(filePath);
                                item.setLastModified(file.lastModified());
                                item.setName(file.getName());
                                item.setSize(0);
                                item.setType(10);
                                item.setFile(file.isFile());
                                scanner.syncResults.add(item);

                                if(listener != null){
                                    listener.onPathFound(filePath);
                                }
                            }
                        }

                        // Every child except one named Android is passed on, files included.
                        // listFiles on a file returns null, so those calls add nothing. The other
                        // thread walks from the path built from /Android/.
                        if(!("Android".equals(file.getName()))) {
                            scanDirectory(file.getPath());
                        }
                    }
                }

            } catch (Exception ignored) {
            } finally {
                // Runs even when an exception has ended the loop. The lock keeps the two threads'
                // increment and check from interleaving. Nothing is counted once scanning is
                // false, so a stopped scan never sends message 2.
                synchronized (scanner) {
                    if(scanner.scanning){
                        scanner.finishedCount++;

                        if(scanner.finishedCount == 2){
                            scanner.scanning = false;

                            Message msg = Message.obtain();
                            msg.what = 2;
                            scanner.handler.sendMessage(msg);
                        }
                    }
                }
            }
        }
    }

    public class ExternalScanThread extends Thread{

        public ScanController2 scanner;

        public ExternalScanThread(ScanController2 self){
            scanner = self;
        }

        /**
         * Same walk and filters as RootScanThread.scanDirectory, except that it reads the outer
         * scanning field directly and reads no shared preferences.
         */
        public final void scanDirectory(String path) {

            if (!scanning) {
                Message msg = Message.obtain();
                msg.what = 1;
                scanner.handler.sendMessage(msg);
                return;
            }

            File directory = new File(path);
            File[] files = directory.listFiles();

            if(files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        String[] children = file.list();
                        if (children != null) {
                            if((children.length == 0)){
                                String filePath = file.getPath();

                                if ((!filePath.contains("/MIUI"))){
                                    FileItem item = new FileItem();
                                    item.setPath(filePath);
                                    item.setLastModified(file.lastModified());
                                    item.setName(file.getName());
                                    item.setSize(0);
                                    item.setType(10);
                                    item.setFile(file.isFile());
                                    scanner.syncResults.add(item);

                                    if(listener != null){
                                        listener.onPathFound(filePath);
                                    }
                                }
                            }

                            scanDirectory(file.getPath());
                        }
                    } else {
                        long length = file.length();

                        if (length == 0 && !".nomedia".equals(file.getName()) && !file.getPath().contains("/MIUI")){
                            String filePath = file.getPath();
                            FileItem item = new FileItem();
                            item.setPath(filePath);
                            item.setLastModified(file.lastModified());
                            item.setName(file.getName());
                            item.setSize(length);

                            int type = ImageLoader.getFileType(filePath);

                            item.setType(type);
                            item.setFile(file.isFile());

                            if(type == 9){
                                Message msg = Message.obtain();
                                msg.what = 3;
                                scanner.handler.sendMessage(msg);

                                item.setIcon(ImageLoader.loadIcon(AppContext.getContext(), filePath));
                            }

                            scanner.syncResults.add(item);

                            if(listener != null){
                                listener.onPathFound(filePath);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            super.run();

            // Walks from the path ImageLoader.toPath builds from /Android/; the root thread skips
            // children named Android.
            String root = scanner.rootPath = ImageLoader.toPath(new StringBuilder(), "/Android/");

            scanDirectory(root);

            // Same completion count and message 2 as RootScanThread.run.
            synchronized (scanner) {
                if(scanner.scanning){
                    scanner.finishedCount++;

                    if(scanner.finishedCount == 2){
                        scanner.scanning = false;

                        Message msg = Message.obtain();
                        msg.what = 2;
                        scanner.handler.sendMessage(msg);
                    }
                }
            }
        }
    }

    public class ResultHandler extends Handler{
        public ResultHandler(){
            super(Looper.getMainLooper());
        }

        @SuppressLint({"SetTextI18n", "HandlerLeak"})
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only code 2 is acted on. It resets scanning and finishedCount so the next scan
            // counts from zero, records the item count, and gives the listener the live
            // synchronized list itself, which the next start2 clears.
            switch (msg.what){
                case 2:
                    List<FileItem> newList = syncResults;
                    scanning = false;

                    scanning = false;
                    finishedCount = 0;

                    CounterHolder.counter = newList.size();

                    if (listener != null) {
                        listener.onScanFinished(syncResults);
                    }
                    break;
            }
        }
    }
}
