package app.cleaner.ui;

/**
 * The branding of the build. isTikTok is set in a build branded for Douyin ("抖音"): the short-video
 * pages then say "抖音专清" and "抖音" where they otherwise say "短视频". This build is not.
 */
public final class BrandConfig {
    /**
     * Not final, so it can be set before the short-video pages read it.
     */
    public static boolean isTikTok = false;

    private BrandConfig() {
    }
}
