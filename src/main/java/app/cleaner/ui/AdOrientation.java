/*
 * An ad's orientation: vertical or horizontal.
 */
package app.cleaner.ui;

public enum AdOrientation {
    VERTICAL,
    HORIZONTAL
}
