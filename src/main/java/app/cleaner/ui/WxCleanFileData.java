package app.cleaner.ui;

/**
 * A file of the WeChat voice page, its check, and the group listing it.
 */
public final class WxCleanFileData {
    public final LoadResult file;
    public boolean checked;
    /**
     * The group this file was added under in VoiceScanTask.
     */
    public final WxCleanGroupItem group;

    public WxCleanFileData(LoadResult file, WxCleanGroupItem group) {
        this.file = file;
        this.group = group;
    }
}
