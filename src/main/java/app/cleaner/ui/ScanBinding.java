/*
 * Pairs a ScanSource with an AdEventListener as a ProgressListener2, storing both and declaring no
 * methods of its own.
 */
package app.cleaner.ui;

public class ScanBinding implements ProgressListener2 {
    public final AdEventListener sink;
    public final ScanSource source;

    public ScanBinding(ScanSource scanSource, AdEventListener adEventListener) {
        this.source = scanSource;
        this.sink = adEventListener;
    }

}
