package app.cleaner.ui;

import android.widget.ImageView;

import com.daldedex.cleaner.biz_wxclean.R;

import java.io.File;
import java.util.Locale;

/**
 * File helpers of the junk scan.
 */
public class ImageLoader2 {

    /**
     * Counts the files below dir and sums their lengths into a new JunkItem (fileCount, size);
     * the caller fills in the rest. The only caller passes false for the flag, whose meaning the
     * code does not show; it is not read.
     */
    public static JunkItem buildJunkItem(File dir, boolean flag) {
        JunkItem item = new JunkItem();
        count(dir, item);
        return item;
    }

    /**
     * Walks the tree depth-first. listFiles gives null for a plain file or an unreadable folder,
     * so such a node adds nothing, and a plain file passed as dir counts zero.
     */
    private static void count(File file, JunkItem item) {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                count(child, item);
            } else {
                // Only plain files are counted and sized; folders add to neither count.
                item.fileCount++;
                item.size += child.length();
            }
        }
    }

    /**
     * Shows the file at path in view: a picture or a video by its own image, a document or an
     * archive by the icon of its type, anything else by the unknown-type icon.
     */
    public static void load(ImageView view, String path) {
        String name = path.toLowerCase(Locale.ROOT);
        // With no dot, lastIndexOf gives -1 and the whole name becomes the suffix, for example
        // "readme", which falls to the unknown icon. Lower-casing lets "IMG.JPG" match "jpg".
        String suffix = name.substring(name.lastIndexOf('.') + 1);
        int icon;
        switch (suffix) {
            // A video goes to the image loader too, so its own frame is shown.
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "mp4":
                AppUtils.loadImage(view, path);
                return;
            case "doc": case "docx":
                icon = R.drawable.space_file_type_word;
                break;
            case "xls": case "xlsx":
                icon = R.drawable.space_file_type_xls;
                break;
            case "ppt": case "pptx":
                icon = R.drawable.space_file_type_ppt;
                break;
            case "pdf":
                icon = R.drawable.space_file_type_pdf;
                break;
            case "zip": case "rar": case "7z":
                icon = R.drawable.space_file_type_zip;
                break;
            case "txt":
                icon = R.drawable.space_file_type_txt;
                break;
            case "amr": case "silk": case "mp3":
                icon = R.drawable.space_file_type_music;
                break;
            default:
                icon = R.drawable.space_file_type_unknown;
        }
        view.setImageResource(icon);
    }

    /**
     * Deletes dir when it holds nothing; a directory with entries is left as it is.
     */
    public static void deleteEmptyDir(File dir) {
        String[] names = dir.list();
        // A null listing counts as empty, so the delete is still tried. Its result is not checked.
        if (names == null || names.length == 0) {
            dir.delete();
        }
    }
}
