/*
 * Turns scan items into events. Each item's entry is taken out of the map, announced to the
 * callback as event 1 and, if a progress receiver is given, recorded as a task info. A missing
 * entry dispatches event 11 with an error message and ends processing.
 */
package app.cleaner.ui;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class ScanResultDispatcher {
    public void processScanResults(List<ScanItem> scanItems, Map<String, ScanEntry> scanEntries, ScanCallback callback, TimeSource timeSource, ProgressReceiver progressReceiver, boolean scanAllDrives) {
        for (ScanItem scanItem : scanItems) {
            String itemId = scanItem.id;
            // Removing the entry rather than reading it means each id is matched only once; a
            // duplicate id later in the list finds null.
            ScanEntry scanEntry = scanEntries.remove(itemId);


            Context context =((ScanManager.Holder) null).instance.context;
            String defaultType = ImageLoader.getTypeName(-10000);
            String defaultLogo = ImageLoader.getLogo(context, defaultType);

            if (scanEntry == null) {
                String error = "ScanEntry is null!";
                ((ScanEventDispatcher) callback).dispatch(11, null, new Object[]{error});
                // Returns from the whole method, so items after the first missing entry are not
                // processed at all.
                return;
            } else {
                ScanEvent eventInfo = new ScanEvent(
                    1,
                    itemId,
                    null,
                    null,
                    0,
                    scanEntry.name,
                    defaultType,
                    -10001,
                    defaultLogo
                );
                ((ScanEventDispatcher) callback).dispatch(1, eventInfo, new Object[]{scanEntry});

                if (progressReceiver != null) {
                    TaskRunner.TaskInfo taskInfo = new TaskRunner.TaskInfo();
                    taskInfo.packageName = scanEntry.packageName;
                    taskInfo.category = scanEntry.category;
                    taskInfo.path = taskInfo.originalPath = scanEntry.path;
                    taskInfo.name = scanEntry.name;
                    // The scan time is the time source's current value as a decimal string.
                    taskInfo.scanTime = String.valueOf(timeSource.now());
                    taskInfo.status = 1;
                    taskInfo.errorCode = 0;
                    // Set to -1 when all drives were scanned, otherwise 2.
                    taskInfo.action = scanAllDrives ? -1 : 2;
                    taskInfo.retryCount = 0;
                    taskInfo.riskLevel = String.valueOf(scanEntry.riskLevel);
                    // Matches the -10001 logo type passed in the event above.
                    taskInfo.logoType = -10001;
                    ((TaskRecorder) progressReceiver).record(itemId, taskInfo);
                }
            }
        }
    }
}
