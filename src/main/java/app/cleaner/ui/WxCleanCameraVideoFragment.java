package app.cleaner.ui;

import java.util.List;

/**
 * The captured tab of the WeChat videos page: the videos taken with WeChat's camera.
 */
public final class WxCleanCameraVideoFragment extends WxCleanVideoBaseFragment {
    @Override
    public List<String> getFilePaths() {
        return WeChatFileScanner.findWeixinMp4s();
    }

    @Override
    public String getSubtitle() {
        // The note over the tab's list; the \n splits it into two lines.
        return "使用微信时拍摄的视频，删除后将无法查看，\n请谨慎清理";
    }
}
