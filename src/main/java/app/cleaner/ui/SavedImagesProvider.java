package app.cleaner.ui;

import java.util.List;

public final class SavedImagesProvider extends WxCleanTabFragment {
    @Override
    public List<String> getFilePaths() {
        List<String> paths = FileUtils.getSavedImages();
        Checks.checkNotNullValue(paths, "savedImage()");
        return paths;
    }

    @Override
    public String getDescription() {
        return "使用微信时保存的图片，删除后将无法查看，\n请谨慎清理";
    }
}
