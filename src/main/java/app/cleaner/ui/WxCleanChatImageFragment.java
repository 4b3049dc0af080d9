package app.cleaner.ui;

import java.util.List;

/**
 * The chat tab of the WeChat images page.
 */
public final class WxCleanChatImageFragment extends WxCleanTabFragment {
    @Override
    public List<String> getExtensions() {
        // The list that WxImageLoadTask groups by age for this tab.
        return WeChatFileScanner.findWeixinPngs();
    }

    @Override
    public String getTitle() {
        return "微信聊天中的图片，删除后将无法查看，\n请谨慎清理";
    }
}
