package app.cleaner.ui;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Sorts the files of external storage into the "my files" categories in one walk (the top-level
 * Android folder and hidden entries left out): groups1 documents (text, spreadsheets and slides,
 * word, pdf), groups2 pictures, groups3 videos, groups4 music, groups5 archives, groups6 the
 * Download folder. Each has five lists, all files then by age (FileSizeFormatter.getGroupIndex),
 * largest first; the caller adds the lists before scanFiles. All go to CategoryCache, and the
 * callback gets those of type on the main thread.
 */
public class CategoryScanTask {
    public final Callback callback;
    public int type;
    public ArrayList<ArrayList<FileItem>> groups1 = new ArrayList<>();
    public ArrayList<ArrayList<FileItem>> groups2 = new ArrayList<>();
    public ArrayList<ArrayList<FileItem>> groups3 = new ArrayList<>();
    public ArrayList<ArrayList<FileItem>> groups4 = new ArrayList<>();
    public ArrayList<ArrayList<FileItem>> groups5 = new ArrayList<>();
    public ArrayList<ArrayList<FileItem>> groups6 = new ArrayList<>();
    public String downloadPath;

    public CategoryScanTask(Callback callback) {
        this.callback = callback;
    }

    /**
     * Walks the files on the calling thread; only the result is posted to the main thread. Each
     * groupsN must already hold five lists, or add fails.
     */
    public void scanFiles() {
        File root = Environment.getExternalStorageDirectory();
        // The trailing slash makes only files inside Download match, not a sibling such as
        // "Downloads2".
        downloadPath = new File(root, Environment.DIRECTORY_DOWNLOADS).getPath() + "/";
        // Null when storage cannot be listed; then every list stays empty and the callback still
        // runs.
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only the top-level Android folder is skipped; an "Android" folder deeper down is
                // scanned.
                if (!"Android".equals(file.getName())) {
                    scan(file);
                }
            }
        }
        // Each list is sorted once, after the walk, rather than on every add.
        for (ArrayList<ArrayList<FileItem>> groups : new ArrayList[]{groups1, groups2, groups3, groups4, groups5, groups6}) {
            for (ArrayList<FileItem> list : groups) {
                Collections.sort(list, new FileItemComparator());
            }
        }
        CategoryCache.typeTwo = groups1;
        CategoryCache.typeFour = groups2;
        CategoryCache.typeFive = groups3;
        CategoryCache.typeSix = groups4;
        CategoryCache.typeEight = groups5;
        CategoryCache.typeTwenty = groups6;
        ArrayList<ArrayList<FileItem>> result;
        // type picks the category page; 2 and any unknown value get the documents.
        if (type == 4) {
            result = groups2;
        } else if (type == 5) {
            result = groups3;
        } else if (type == 6) {
            result = groups4;
        } else if (type == 8) {
            result = groups5;
        } else if (type == 20) {
            result = groups6;
        } else {
            result = groups1;
        }
        // result is assigned once, so the lambda can capture it. The lists are passed as they are,
        // so CategoryCache and the callback hold the same objects.
        new Handler(Looper.getMainLooper()).post(() -> callback.onFilesLoaded(result));
    }

    public void scan(File file) {
        // A hidden folder is skipped together with everything under it.
        if (file.getName().startsWith(".")) {
            return;
        }
        if (file.isDirectory()) {
            // Null for folders that cannot be listed; they are skipped silently.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    scan(child);
                }
            }
            return;
        }
        FileItem item = new FileItem();
        item.path = file.getPath();
        item.name = file.getName();
        item.size = file.length();
        item.lastModified = file.lastModified();
        item.type = ImageLoader.getFileType(item.path);
        // Only type 9 files get an icon, and it is loaded during the walk.
        if (item.type == 9) {
            item.icon = ImageLoader.loadIcon(AppContext.getContext(), item.path);
        }
        // A file goes into at most one category, and also into the Download list when it lies
        // there.
        if (item.type == 2 || item.type == 12 || item.type == 14 || item.type == 15) {
            add(groups1, item);
        } else if (item.type == 4) {
            add(groups2, item);
        } else if (item.type == 5) {
            add(groups3, item);
        } else if (item.type == 6) {
            add(groups4, item);
        } else if (item.type == 8) {
            add(groups5, item);
        }
        // This does not depend on type: every file under Download is listed, even one of no
        // category.
        if (item.path.startsWith(downloadPath)) {
            add(groups6, item);
        }
    }

    /**
     * Adds to list 0 and to the age list. If getGroupIndex gave 0, the file would appear twice in
     * list 0.
     */
    public static void add(ArrayList<ArrayList<FileItem>> groups, FileItem item) {
        groups.get(0).add(item);
        groups.get(FileSizeFormatter.getGroupIndex(item.lastModified)).add(item);
    }

    /** Gets the five lists of the scanned category. */
    public interface Callback {
        void onFilesLoaded(ArrayList<ArrayList<FileItem>> files);
    }
}
