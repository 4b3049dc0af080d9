/*
 * Tab fragment listing photos taken while using the messaging app, titled with a warning that
 * deleted photos cannot be viewed again.
 */
package app.cleaner.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WxCleanCameraImageFragment extends WxCleanTabFragment {
    @Override
    public List<String> getExtensions() {
        List<String> captureImage = WeChatFileScanner.findWxCameraImages();
        // A null list from the scanner fails here at once rather than later in the tab.
        Intrinsics.checkNotNullExpressionValue(captureImage, "captureImage()");
        return captureImage;
    }

    @Override
    public String getTitle() {
        return "使用微信时拍摄的图片，删除后将无法查看，\n请谨慎清理";
    }
}
