package app.cleaner.ui;

/**
 * A group of the WeChat videos page: its title, whether the whole group is checked, and the bytes
 * of its checked videos.
 */
public final class VideoGroupData {
    public final String title;
    /**
     * Bytes of the checked videos only, not of the whole group.
     */
    public long size;
    public boolean checked;

    public VideoGroupData(String title) {
        this.title = title;
    }
}
