/*
 * Holds a name; the constructor's two int arguments are accepted but not stored.
 */
package app.cleaner.ui;

public class NamedEntry {

    public String name;

    public NamedEntry(String s, int i, int i2) {
        this.name = s;
    }

}
