package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JunkScanTask extends BaseDataLoader {
    public ScanResultListener listener = new DefaultScanResultListener();

    public final List<ScanResultListener> listeners2 = new CopyOnWriteArrayList<>();

    public List<RubbishGroup> groups;
    public int scanCount;

    @Override
    public void onDataReady(Object data) {
        // The loader's data must be a List of RubbishGroup.
        List<RubbishGroup> all = (List<RubbishGroup>) data;
        this.groups = all;

        listener.onResult(all);
        listener.onCount(scanCount);

        // A copy is taken so that listeners can remove themselves while the callbacks run.
        ArrayList<ScanResultListener> list = new ArrayList<>(listeners2);
        for (ScanResultListener c : list) {
            c.onResult(all);
            c.onCount(scanCount);
        }
    }

    public synchronized void removeListener(ScanResultListener listener) {
        listeners2.remove(listener);
    }

    public synchronized void setListener(ScanResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void prepare() {
        CpuTempReader.init(AppContext.getContext());
    }

    /**
     * Needs groups, which onDataReady sets. Each group's path is passed to clean.
     */
    @Override
    public void loadInBackground() {
        for (RubbishGroup group : groups) {
            AppContext.clean(group.path, 0);
        }
    }

    @Override
    public Object readData() {
        // The count is read before the groups, and onDataReady sends both out later.
        scanCount = CpuTempReader.getAppCount();
        return CpuTempReader.getRunningApps();
    }

    public synchronized void addListener(ScanResultListener item) {
        listeners2.add(item);
    }

}
