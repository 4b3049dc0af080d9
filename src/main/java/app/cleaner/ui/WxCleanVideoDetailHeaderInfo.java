package app.cleaner.ui;

/**
 * The note over a WeChat detail list (WxCleanVideoDetailHeaderItem), e.g. that deleted files
 * cannot be seen again.
 */
public final class WxCleanVideoDetailHeaderInfo {
    /**
     * May hold \n to break the note into lines, as the callers' notes do.
     */
    public final String title;

    public WxCleanVideoDetailHeaderInfo(String title) {
        this.title = title;
    }
}
