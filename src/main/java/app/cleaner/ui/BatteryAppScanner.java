package app.cleaner.ui;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * The power-save scene's scan: the apps running in the background, with their names and icons,
 * read on the pool thread and reported to the listener on the main thread.
 */
public class BatteryAppScanner implements Provider {
    public BatteryScanListener listener;
    public boolean scanning;

    public synchronized void setListener(BatteryScanListener listener) {
        this.listener = listener;
    }

    public synchronized void removeListener(BatteryScanListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * A scan already running is not started again; its result goes to the listener set now.
     */
    public synchronized void startScan() {
        // Checked under the instance lock. It is cleared on the main thread only after the finish
        // has been posted.
        if (scanning) {
            return;
        }
        scanning = true;
        ThreadPool.instance.execute(1, new Runnable() {
            @Override
            public void run() {
                Handler handler = AppContext.getMainHandler();
                List<RubbishGroup> apps = CpuTempReader.getRunningApps();
                final List<PowerAppItem> items = new ArrayList<>();
                for (int i = 0; i < apps.size(); i++) {
                    RubbishGroup app = apps.get(i);
                    // Names and icons are loaded on the pool thread, not the main thread.
                    items.add(new PowerAppItem(app.appName, AppContext.getAppIcon(AppContext.getContext(), app.pkgName)));
                    final int current = i + 1;
                    final int total = apps.size();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is read when the post runs, so a listener set or
                            // removed in the meantime decides who receives it.
                            BatteryScanListener l = listener;
                            if (l != null) {
                                l.onScanCount(current, total);
                                // For example, 3 of 8 gives 37, because of integer division. total
                                // is at least 1 inside the loop.
                                l.onScanProgress(current * 100 / total);
                            }
                        }
                    });
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posts run in order, so every progress post is delivered before scanning
                        // clears. With no running apps, this still reports an empty list.
                        scanning = false;
                        BatteryScanListener l = listener;
                        if (l != null) {
                            l.onScanFinished(items);
                        }
                    }
                });
            }
        });
    }

    /** Drops the listener; a running scan still ends, unreported. */
    public synchronized void release() {
        listener = null;
    }
}
