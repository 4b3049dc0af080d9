package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cool-down service: reads the running apps and the phone's temperature in the background,
 * reports them, and on load() ends the apps' background processes.
 */
public class JunkScanTask extends BaseDataLoader implements Provider {
    public ScanResultListener listener = new DefaultScanResultListener();

    public final List<ScanResultListener> listeners2 = new CopyOnWriteArrayList<>();

    public List<RubbishGroup> groups;
    public int scanCount;
    /** The temperature read with the groups, in whole degrees Celsius; 0 when unknown. */
    public int temperature;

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
     * Needs groups, which onDataReady sets. Each group's package is passed to clean.
     */
    @Override
    public void load() {
        for (RubbishGroup group : groups) {
            AppContext.clean(group.pkgName, 0);
        }
    }

    @Override
    public Object readData() {
        // The count is read before the groups, and onDataReady sends both out later.
        scanCount = CpuTempReader.getAppCount();
        temperature = CpuTempReader.readTemperature();
        return CpuTempReader.getRunningApps();
    }

    /**
     * Lets the next start read again; until then a start only tells the listeners that the data
     * is ready. The groups stay for load().
     */
    public void release() {
        try {
            lock.lock();
            started = false;
            finished = false;
        } finally {
            lock.unlock();
        }
    }

    public synchronized void addListener(ScanResultListener item) {
        listeners2.add(item);
    }

}
