package app.cleaner.ui;

import android.graphics.drawable.Drawable;

/**
 * One piece of junk found by CacheCleaner: a rule directory, a leftover directory of an
 * uninstalled package, or a "memory" entry of an installed app. type is the JunkType name.
 */
public class JunkItem implements Cloneable {
    public String type;
    public long size;
    public String path;
    public String packageName;
    public String label;
    public Drawable icon;
    public String extra;
    public boolean isDir;
    public int fileCount;
    public boolean checked;

    /**
     * A field-by-field copy; the icon is shared.
     */
    @Override
    public JunkItem clone() {
        try {
            // A shallow copy: the icon and strings are shared. It cannot throw, since the class is
            // Cloneable.
            return (JunkItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
