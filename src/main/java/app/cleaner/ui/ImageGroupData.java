package app.cleaner.ui;

/**
 * A group of the WeChat images page: its name, whether the whole group is checked, and the bytes of
 * its checked pictures.
 */
public final class ImageGroupData {
    public final String name;
    /**
     * Starts at 0 with the group unchecked, until the page fills them in.
     */
    public long size;
    public boolean checked;

    public ImageGroupData(String name) {
        this.name = name;
    }
}
