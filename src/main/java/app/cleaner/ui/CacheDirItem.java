package app.cleaner.ui;

/**
 * One folder the short-video cleaner scans: the app's label and the folder's path relative to
 * external storage (for example "/Android/data/com.ss.android.ugc.aweme/cache/video/cache"). The
 * entries come from the svp table (RoomSvpDao) or, when that is empty, AppUtils.buildCacheList.
 */
public class CacheDirItem {
    public String appName;
    /**
     * Relative to external storage and starting with "/".
     */
    public String path;

    /**
     * The path comes first, then the app's label.
     */
    public static CacheDirItem create(String path, String appName) {
        // The arguments come in the reverse order of the fields. Swapping them still compiles,
        // since both are Strings.
        CacheDirItem item = new CacheDirItem();
        item.path = path;
        item.appName = appName;
        return item;
    }

    public String getPath() {
        return path;
    }
}
