/*
 * Supplies the video clean screen's file list, which is the .mp4 files from the Pictures root, and
 * a fixed subtitle text.
 */
package app.cleaner.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WxCleanVideoFragment extends WxCleanVideoBaseFragment {
    @Override
    public List<String> getFilePaths() {
        List<String> list = WeChatFileScanner.findPictureVideos();
        // findPictureVideos always returns a new list, so this check passes.
        Intrinsics.checkNotNullExpressionValue(list, "savedVideo()");
        return list;
    }

    @Override
    public String getSubtitle() {
        return "\u4f7f\u7528\u5fae\u4fe1\u65f6\u4fdd\u5b58\u7684\u89c6\u9891\uff0c\u5220\u9664\u540e\u5c06\u65e0\u6cd5\u67e5\u770b\uff0c\n\u8bf7\u8c28\u614e\u6e05\u7406";
    }
}
