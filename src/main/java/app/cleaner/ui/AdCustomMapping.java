package app.cleaner.ui;

import java.util.HashMap;

/**
 * Ad records of the 600000-699999 codes. No position of the app uses that range, so the map is
 * empty and such codes find no config.
 */
public class AdCustomMapping {

    /**
     * Lookups of 600000-699999 codes miss here and give null records.
     */
    public static final HashMap<String, ItemRecord> adMap = new HashMap<>();

}
