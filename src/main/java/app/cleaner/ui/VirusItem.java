package app.cleaner.ui;

import java.io.Serializable;

/**
 * One risk the virus scan found: its kind, the row's title and description, and its icon. The
 * list of them goes from the scan to the risk list and the fix page as the "virus_data" extra.
 */
public class VirusItem implements Serializable {
    /**
     * Which fix flag the item drives; the fix pages use this type's position in VirusItemType.
     */
    public VirusItemType type;
    public String title;
    public String desc;
    /**
     * A resource id rather than a drawable, because the item travels in an Intent extra and must
     * stay serializable.
     */
    public int iconRes;
}
