package app.cleaner.ui;

/**
 * One file in the file manager's lists (big files, file categories, small images). type is the
 * file kind that AppUtils.getFileTypeIcon maps to an icon: 2 text, 4 image, 5 video, 6 music,
 * 8 archive, 9 apk, 10 folder, 12 spreadsheet or slides, 14 word, 15 pdf.
 */
public class FileItem {
    public String path;
    public String name;
    public long size;
    public long lastModified;
    public int type;
    public boolean checked;
}
