/*
 * Enumerates four platform constants; the no-argument constructor holds no state.
 */
package app.cleaner.ui;

public enum AdPlatform2 {
    PANGO,
    GDT,
    BAIDU,
    KS;

    AdPlatform2() {
    }
}
