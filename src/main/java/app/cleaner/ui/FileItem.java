package app.cleaner.ui;

import android.graphics.drawable.Drawable;

/**
 * One file in the file manager's lists (big files, file categories, small images, similar
 * pictures, empty folders, redundant files). type is the file kind that AppUtils.getFileTypeIcon
 * maps to an icon: 2 text, 4 image, 5 video, 6 music, 8 archive, 9 apk, 10 folder, 12 spreadsheet
 * or slides, 14 word, 15 pdf. selected is the tick of the lists' checkboxes; id and hash are the
 * MediaStore row and the average hash of a similar-pictures scan.
 */
public class FileItem {
    public String path;
    public String name;
    /**
     * FileItemComparator orders the lists on this field, largest first.
     */
    public long size;
    public long lastModified;
    /**
     * ImageLoader.getFileType gives 0 for an unknown extension, and 0 is not among the icon kinds
     * above.
     */
    public int type;
    public boolean checked;
    public boolean selected;
    public boolean file;
    public long id;
    public long hash;
    public Drawable icon;

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFile(boolean file) {
        this.file = file;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
