/*
 * Callback that receives the list of scan entries when a scan reports.
 */
package app.cleaner.ui;

import java.util.ArrayList;

public interface ScanCallback2 {
    void onScanned(ArrayList<ScanEntry> entries);
}
