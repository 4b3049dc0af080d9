package app.cleaner.ui;

/**
 * A file of the WeChat received-files page, its check, and the group listing it.
 */
public final class WxFileData {
    public final LoadResult file;
    public boolean checked;
    /**
     * The group this file was added under in WxFileLoadTask.
     */
    public final WxGroupItem group;

    public WxFileData(LoadResult file, WxGroupItem group) {
        this.file = file;
        this.group = group;
    }
}
