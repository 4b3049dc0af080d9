package app.cleaner.ui;

import java.util.List;

/**
 * The chat tab of the WeChat videos page: the videos of each account's chats.
 */
public final class WxCleanChatVideoFragment extends WxCleanVideoBaseFragment {
    @Override
    public List<String> getFilePaths() {
        return WeChatFileScanner.findAccountVideos();
    }

    @Override
    public String getSubtitle() {
        // The note over the tab's list; the \n splits it into two lines.
        return "微信聊天中的视频，删除后将无法查看，\n请谨慎清理";
    }
}
