/*
 * Pairs a name string with an IntHolder value.
 */
package app.cleaner.ui;

public class NamedValue {
    public String name;
    public IntHolder value;

    public NamedValue(String str, IntHolder intHolder) {
        this.name = str;
        this.value = intHolder;
    }
}
