/*
 * Tab that lists the paths returned by WeChatFileScanner.findNonCameraImages. Its Chinese title
 * warns that saved images cannot be viewed after deletion and asks the user to clean with care. A
 * null list from the scanner throws instead of being returned.
 */
package app.cleaner.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SavedImagesProvider extends WxCleanTabFragment {
    @Override
    public List<String> getExtensions() {
        List<String> paths = WeChatFileScanner.findNonCameraImages();
        Intrinsics.checkNotNullExpressionValue(paths, "savedImage()");
        return paths;
    }

    @Override
    public String getTitle() {
        return "使用微信时保存的图片，删除后将无法查看，\n请谨慎清理";
    }
}
