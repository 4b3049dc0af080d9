/*
 * Finds files on external storage whose contents repeat and hands the groups to a listener on the
 * main thread. start sets the scanning flag and runs findGroups on a new thread. findGroups
 * buckets files by length through collect, then digests only the buckets holding two or more
 * files, so a file of unique size is never read. Groups of matching MD5 digests are sorted by
 * total size and posted back.
 */
package app.cleaner.ui;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the redundant files of external storage (the top-level Android folder and hidden entries
 * left out): non-empty files of the same size whose MD5 digests match. Groups of two or more,
 * largest total first, reach the listener on the main thread.
 */
public class DuplicateFileScanner {
    public final Listener listener;
    /**
     * Set by start and checked by collect, so findGroups collects nothing unless start has set it
     * first.
     */
    public volatile boolean scanning;

    public DuplicateFileScanner(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        scanning = true;
        new Thread(() -> {
            List<DuplicateGroup> groups = findGroups(Environment.getExternalStorageDirectory());
            new Handler(Looper.getMainLooper()).post(() -> {
                // Clearing the flag before this runs drops the result, and clearing it here makes
                // only one delivery go out per start.
                if (scanning) {
                    scanning = false;
                    listener.onGroupsFound(groups);
                }
            });
        }).start();
    }

    public List<DuplicateGroup> findGroups(File root) {
        Map<Long, List<File>> bySize = new HashMap<>();
        File[] top = root.listFiles();
        if (top != null) {
            for (File file : top) {
                // Only the root's direct child named Android is skipped; deeper folders with that
                // name are still walked.
                if (!"Android".equals(file.getName())) {
                    collect(file, bySize);
                }
            }
        }
        List<DuplicateGroup> groups = new ArrayList<>();
        for (List<File> sameSize : bySize.values()) {
            if (sameSize.size() < 2) {
                continue;
            }
            Map<String, ArrayList<FileItem>> byDigest = new HashMap<>();
            for (File file : sameSize) {
                String digest = digest(file);
                // A file that cannot be read gets no digest and is left out of every group.
                if (digest != null) {
                    FileItem item = new FileItem();
                    item.path = file.getPath();
                    item.name = file.getName();
                    item.size = file.length();
                    item.lastModified = file.lastModified();
                    item.type = ImageLoader.getFileType(item.path);
                    item.file = true;
                    byDigest.computeIfAbsent(digest, k -> new ArrayList<>()).add(item);
                }
            }
            for (ArrayList<FileItem> files : byDigest.values()) {
                if (files.size() >= 2) {
                    DuplicateGroup group = new DuplicateGroup();
                    group.files = files;
                    group.fileCount = files.size();
                    // All files in a group share one length, so the total is one size times the
                    // count; for example, three copies of 4,096 bytes give 12,288.
                    group.totalSize = files.get(0).size * files.size();
                    groups.add(group);
                }
            }
        }
        // Largest total first; equal totals keep no defined order.
        Collections.sort(groups, (a, b) -> Long.compare(b.totalSize, a.totalSize));
        return groups;
    }

    public void collect(File file, Map<Long, List<File>> bySize) {
        // Names starting with a dot are skipped, and a cleared flag stops the walk at the next
        // entry.
        if (!scanning || file.getName().startsWith(".")) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    collect(child, bySize);
                }
            }
        } else if (file.length() > 0) {
            bySize.computeIfAbsent(file.length(), k -> new ArrayList<>()).add(file);
        }
    }

    /** The file's MD5 in hex, or null when it cannot be read. */
    public static String digest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                // Each byte becomes two lowercase hex digits, giving a 32-character string for
                // MD5's 16 bytes.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Gets the groups of redundant files; an empty list when there are none. */
    public interface Listener {
        void onGroupsFound(List<DuplicateGroup> groups);
    }
}
