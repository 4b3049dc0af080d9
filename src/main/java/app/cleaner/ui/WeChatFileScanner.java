/*
 * Finds files in the MicroMsg folder trees and picture folder of external storage by walking
 * folders through document handles from AppUtils.getDocumentFile. The find methods build paths
 * relative to the external storage root, many of them per account folder found by getAccountIds.
 * They collect matching paths with scanExternal or scanExternalWithSuffix, and most then remove
 * duplicates. Optional callbacks are posted to the main handler for each match, and delete and
 * totalLength act on the returned paths.
 */
package app.cleaner.ui;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class WeChatFileScanner {
    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public WeChatFileScanner() {
    }

    /**
     * Walks the tree depth first: each directory child is scanned recursively before its own entry
     * is checked, and only existing plain files are added. A missing or empty folder adds nothing.
     * Each recursive call catches its own exceptions, so a failure inside one subfolder stops only
     * that subfolder's listing, and the parent loop goes on.
     */
    public static void scanFiles(List<String> out, String path, ResultCallback onResult) {
        LoadResult file = AppUtils.getDocumentFile(path);

        try {
            if (file.checkExists()) {
                LoadResult[] files = file.listChildren();
                if (files != null && files.length != 0) {
                    LoadResult[] children = files;
                    int count = files.length;

                    for (int index = 0; index < count; ++index) {
                        LoadResult f = children[index];
                        if (f.isDirectory()) {
                            scanFiles(out, f.getPath(), onResult);
                        }

                        if (f.checkExists() && f.isPlainFile() && !f.isDirectory()) {
                            out.add(f.getPath());
                            if (onResult != null) {
                                // The callback runs later on the main thread with a freshly
                                // resolved handle for the path; it is skipped when onResult is
                                // null.
                                AppContext.getMainHandler().post(() -> {
                                    onResult.onResult(AppUtils.getDocumentFile(f.getPath()));
                                });
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes duplicates through a HashSet and refills the same list, so the caller's list changes
     * in place and its order follows the set, not the scan. For example, [a, b, a] becomes two
     * entries in hash order.
     */
    public static List<String> deduplicate(List<String> files) {
        HashSet<String> fileSet = new HashSet(files);
        files.clear();
        files.addAll(fileSet);
        return files;
    }

    /**
     * Collects .mp4 files under the Pictures root of external storage.
     */
    public static List<String> findPictureVideos() {
        List<String> paths = new ArrayList();
        scanExternalWithSuffix(paths, "/Pictures/Weixin", ".mp4", null);
        deduplicate(paths);
        return paths;
    }

    public static List<String> findDownloadFiles() {
        List<String> downloads = new ArrayList();
        scanExternal(downloads, "/Android/data/com.tencent.mm/MicroMsg/Download", null);
        deduplicate(downloads);
        List<String> bigFiles = new ArrayList();
        Iterator iterator = downloads.iterator();

        while(iterator.hasNext()) {
            String d = (String)iterator.next();
            // A document's path is its URI, whose last part is the whole path encoded: decoded,
            // the name is what follows the last slash.
            File f = new File(Uri.decode(d));
            // Keeps only names that contain a dot anywhere: report.pdf and .nomedia stay, while
            // README is dropped.
            if (f.getName().lastIndexOf(".") != -1) {
                bigFiles.add(d);
            }
        }

        return bigFiles;
    }

    /**
     * Account ids come from the Android/data tree but are also applied to the other MicroMsg root.
     * Both voice2 folders of each account are scanned before a single deduplication.
     */
    public static List<String> findVoiceFiles() {
        List<String> paths = new ArrayList();
        Iterator iterator = getAccountIds().iterator();

        while(iterator.hasNext()) {
            String accountId = (String)iterator.next();
            scanExternal(paths, "/Android/data/com.tencent.mm/MicroMsg/" + accountId + "/voice2", null);
            scanExternal(paths, "/Tencent/MicroMsg/" + accountId + "/voice2", null);
        }

        deduplicate(paths);
        return paths;
    }

    /**
     * Scans only each account's video folder for .mp4 files; with no account folders, the result
     * is empty.
     */
    public static List<String> findAccountVideos() {
        List<String> accountVideos = new ArrayList<>();
        Iterator iterator = getAccountIds().iterator();

        while(iterator.hasNext()) {
            String accountId = (String)iterator.next();
            scanExternalWithSuffix(accountVideos, "/Android/data/com.tencent.mm/MicroMsg/" + accountId + "/video", ".mp4", null);
        }

        deduplicate(accountVideos);
        return accountVideos;
    }

    /**
     * Uses the same six scans as findWxCameraImages, with .png only under the Pictures root and
     * .webp only under the MicroMsg root. The two methods split the result by whether the file
     * name starts with wx_camera, so together they cover every scanned image.
     */
    public static List<String> findNonCameraImages() {
        List<String> paths = new ArrayList();
        scanExternalWithSuffix(paths, "/Pictures/Weixin", ".png", null);
        scanExternalWithSuffix(paths, "/Tencent/MicroMsg/WeiXin", ".jpeg", null);
        scanExternalWithSuffix(paths, "/Pictures/Weixin", ".jpeg", null);
        scanExternalWithSuffix(paths, "/Tencent/MicroMsg/WeiXin", ".jpg", null);
        scanExternalWithSuffix(paths, "/Pictures/Weixin", ".jpg", null);
        scanExternalWithSuffix(paths, "/Tencent/MicroMsg/WeiXin", ".webp", null);
        List<String> nonCameraPaths = new ArrayList();
        Iterator iterator = paths.iterator();

        while(iterator.hasNext()) {
            String p = (String)iterator.next();
            if (!new File(p).getName().startsWith("wx_camera")) {
                nonCameraPaths.add(p);
            }
        }

        deduplicate(nonCameraPaths);
        return nonCameraPaths;
    }

    /**
     * Keeps the scanned images whose name starts with wx_camera, the complement of
     * findNonCameraImages.
     */
    public static List<String> findWxCameraImages() {
        List<String> paths = new ArrayList();
        scanExternalWithSuffix(paths, "/Pictures/Weixin", ".png", null);
        scanExternalWithSuffix(paths, "/Tencent/MicroMsg/WeiXin", ".jpeg", null);
        scanExternalWithSuffix(paths, "/Pictures/Weixin", ".jpeg", null);
        scanExternalWithSuffix(paths, "/Tencent/MicroMsg/WeiXin", ".jpg", null);
        scanExternalWithSuffix(paths, "/Pictures/Weixin", ".jpg", null);
        scanExternalWithSuffix(paths, "/Tencent/MicroMsg/WeiXin", ".webp", null);
        List<String> cameraPaths = new ArrayList();
        Iterator iterator = paths.iterator();

        while(iterator.hasNext()) {
            String p = (String)iterator.next();
            if (new File(p).getName().startsWith("wx_camera")) {
                cameraPaths.add(p);
            }
        }

        deduplicate(cameraPaths);
        return cameraPaths;
    }

    /**
     * Scans fixed cache folders, then the per-account ones, then one last folder, all into one
     * list. Callbacks are posted during the scans, before deduplication, so a file found twice can
     * be reported twice while it appears once in the result. The brandicon folder under the first
     * root is scanned with no callback.
     */
    public static List<String> findCacheJunk(ResultCallback onResult) {
        List<String> cacheJunk = new ArrayList();
        scanExternal(cacheJunk, "/Tencent/MicroMsg/.tmp", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/crash", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/Cache", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/CDNTemp", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/CheckResUpdate", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/diskcache", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/FailMsgFileCache", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/handler", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/locallog", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/spltrace", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/sns_ad_landingpages", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/vusericon", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/wallet", onResult);
        scanExternal(cacheJunk, "/Android/data/com.tencent.mm/MicroMsg/wallet", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/WebviewCache", onResult);
        scanExternal(cacheJunk, "/Tencent/MicroMsg/xlog", onResult);
        Iterator iterator = getAccountIds().iterator();

        while(iterator.hasNext()) {
            String accountId = (String)iterator.next();
            scanExternal(cacheJunk, "/Tencent/MicroMsg/" + accountId + "/bizmsg", onResult);
            scanExternal(cacheJunk, "/Tencent/MicroMsg/" + accountId + "/openapi", onResult);
            scanExternal(cacheJunk, "/Android/data/com.tencent.mm/MicroMsg/" + accountId + "/openapi", onResult);
            scanExternal(cacheJunk, "/Tencent/MicroMsg/" + accountId + "/favorite", onResult);
            scanExternal(cacheJunk, "/Android/data/com.tencent.mm/MicroMsg/" + accountId + "/favorite", onResult);
            scanExternal(cacheJunk, "/Tencent/MicroMsg/" + accountId + "/avatar", onResult);
            scanExternal(cacheJunk, "/Android/data/com.tencent.mm/MicroMsg/" + accountId + "/avatar", onResult);
            scanExternal(cacheJunk, "/Android/data/com.tencent.mm/cache/" + accountId + "/openapi_cache", onResult);
            scanExternal(cacheJunk, "/Android/data/com.tencent.mm/cache/" + accountId + "/webcanvascache", onResult);
            scanExternal(cacheJunk, "/Tencent/MicroMsg/" + accountId + "/brandicon", null);
            scanExternal(cacheJunk, "/Android/data/com.tencent.mm/MicroMsg/" + accountId + "/brandicon", onResult);
            scanExternal(cacheJunk, "/Tencent/MicroMsg/" + accountId + "/image", onResult);
        }

        scanExternal(cacheJunk, "/Android/data/com.tencent.mm/cache/sns_ad_landingpages", onResult);
        deduplicate(cacheJunk);
        return cacheJunk;
    }

    /**
     * Scans the whole cache folder of the Android/data tree and returns the list in scan order
     * without deduplication.
     */
    public static List<String> findCacheFiles(ResultCallback onResult) {
        List<String> cacheJunk = new ArrayList();
        scanExternal(cacheJunk, "/Android/data/com.tencent.mm/cache", onResult);
        return cacheJunk;
    }

    /**
     * Like findWeixinPngs, scans one folder for one suffix and then deduplicates.
     */
    public static List<String> findWeixinMp4s() {
        List<String> paths = new ArrayList();
        scanExternalWithSuffix(paths, "/Tencent/MicroMsg/WeiXin", ".mp4", null);
        deduplicate(paths);
        return paths;
    }

    public static List<String> findWeixinPngs() {
        List<String> paths = new ArrayList();
        scanExternalWithSuffix(paths, "/Tencent/MicroMsg/WeiXin", ".png", null);
        deduplicate(paths);
        return paths;
    }

    // Account folders are the 32-character directory names under MicroMsg.
    public static List<String> getAccountIds() {
        // The result is empty when the external storage directory is unavailable, the folder is
        // missing, or listing it throws.
        List<String> ids = new ArrayList();
        File sdcard = null;

        try {
            sdcard = Environment.getExternalStorageDirectory();
        } catch (Exception e) {
        }

        if (sdcard == null) {
            return ids;
        } else {
            LoadResult file = AppUtils.getDocumentFile(sdcard + "/Android/data/com.tencent.mm/MicroMsg");

            try {
                if (file.checkExists()) {
                    LoadResult[] files = file.listChildren();
                    if (files != null && files.length != 0) {
                        LoadResult[] children = files;
                        int count = files.length;

                        for(int index = 0; index < count; ++index) {
                            LoadResult f = children[index];
                            String name = f.getName();
                            // Every direct child is tested, files as well as folders; any child
                            // whose name has exactly 32 characters is taken as is.
                            if (name.length() == 32) {
                                ids.add(name);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return ids;
        }
    }

    /**
     * Walks the tree like scanFiles, but a child is added when its path ends with suffix,
     * case-sensitively, without checking that it is a plain file. A folder whose path ends with
     * suffix is both scanned into and added. With .jpg, the names a.JPG and b.jpeg are not
     * matched.
     */
    public static void scanFilesWithSuffix(List<String> out, String path, String suffix, ResultCallback onResult) {
        LoadResult file = AppUtils.getDocumentFile(path);

        try {
            if (file.checkExists()) {
                LoadResult[] files = file.listChildren();
                if (files != null && files.length != 0) {
                    LoadResult[] children = files;
                    int count = files.length;

                    for(int index = 0; index < count; ++index) {
                        LoadResult f = children[index];
                        if (f.isDirectory()) {
                            scanFilesWithSuffix(out, f.getPath(), suffix, onResult);
                        }

                        if (f.getPath().endsWith(suffix)) {
                            out.add(f.getPath());
                            if (onResult != null) {
                                AppContext.getMainHandler().post(() -> {
                                    onResult.onResult(AppUtils.getDocumentFile(f.getPath()));
                                });
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resolves path against the external storage root. When that root is unavailable or its lookup
     * throws, nothing is scanned and out stays unchanged.
     */
    public static void scanExternal(List<String> out, String path, ResultCallback onResult) {
        File sdcard = null;

        try {
            sdcard = Environment.getExternalStorageDirectory();
        } catch (Exception e) {
        }

        if (sdcard == null) {
        } else {
            scanFiles(out, sdcard + path, onResult);
        }
    }

    /**
     * Suffix variant of scanExternal, with the same fallback when external storage is unavailable.
     */
    public static void scanExternalWithSuffix(List<String> out, String path, String suffix, ResultCallback onResult) {
        File sdcard = null;

        try {
            sdcard = Environment.getExternalStorageDirectory();
        } catch (Exception e) {
        }

        if (sdcard == null) {
        } else {
            scanFilesWithSuffix(out, sdcard + path, suffix, onResult);
        }
    }

    public static boolean delete(String path) {
        // A null or empty path returns false without resolving a handle.
        return path != null && !"".equals(path) ? delete(AppUtils.getDocumentFile(path)) : false;
    }

    public static boolean delete(LoadResult f) {
        // Returns false for a null or missing file; otherwise returns whatever the handle's delete
        // reports.
        return f == null ? false : (f.checkExists() ? f.delete() : false);
    }

    /**
     * Sums each path's length, as reported by its document handle, into a long; a null or empty
     * list gives 0.
     */
    public static long totalLength(List<String> paths) {
        if (paths == null) {
            return 0L;
        } else {
            long total = 0L;
            Iterator iterator = paths.iterator();

            while(iterator.hasNext()) {
                String p = (String)iterator.next();
                total += AppUtils.getDocumentFile(p).length();
            }

            return total;
        }
    }
}
