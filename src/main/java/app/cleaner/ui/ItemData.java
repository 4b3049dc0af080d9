package app.cleaner.ui;

/**
 * The data of one suggest card. type is the module the card stands for, in the numbering of
 * "key_module_type" (4 WeChat clean, 5 debris files, ...).
 */
public class ItemData {
    /**
     * In the numbering of "key_module_type".
     */
    public int type;

    /** Set once a results page has shown the card. */
    public boolean selected;

    /** Set while the card's module has found something to clean. */
    public boolean dirty;

    public ItemData(int type) {
        this.type = type;
    }

    /** The card shows its warning wording. */
    public boolean needsClean() {
        return dirty;
    }

    /** A results page may still show the card: none has shown it yet. */
    public boolean isAvailable() {
        // Once any page has shown the card it stays unavailable, so each card appears on one
        // results page.
        return !selected;
    }
}
