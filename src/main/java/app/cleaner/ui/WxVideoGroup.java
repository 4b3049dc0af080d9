package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one group of the WeChat images page, as its grid row (WechatVideoGridProvider)
 * shows them.
 */
public final class WxVideoGroup {
    /**
     * Filled by WxImageLoadTask on the pool before the list is shown.
     */
    public final List<WxCleanImageItemProvider> items = new ArrayList<>();
}
