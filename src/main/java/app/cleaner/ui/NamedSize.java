/*
 * Immutable name with a float width and height; note the constructor takes width before height.
 */
package app.cleaner.ui;

public class NamedSize {
    public final String name;
    public final float height;
    public final float width;

    public NamedSize(String name, float width, float height) {
        this.name = name;
        this.height = height;
        this.width = width;
    }
}
