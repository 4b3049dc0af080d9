/*
 * Holds the data for one cleaning entry card: a name, image and icon bitmaps, two colors of a
 * generic type, texts and the fragment class to open.
 */
package app.cleaner.ui;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

public class CleanItem<Color> {
    public String name;
    public Bitmap image;
    public Bitmap icon;
    public ImageType type;
    public Color primaryColor;
    public Color secondaryColor;
    public Class<? extends Fragment> targetFragment;
    public String title;
    public String subtitle;
    public String actionText;

    public CleanItem(String name, Bitmap image, Bitmap icon, Color primaryColor, Color secondaryColor) {
        this.name = name;
        this.image = image;
        this.icon = icon;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        // New items start as BITMAP; the title, subtitle, action text and target fragment stay
        // null until they are set.
        this.type = ImageType.BITMAP;
    }

    public enum ImageType {
        BITMAP, ICON
    }
}
