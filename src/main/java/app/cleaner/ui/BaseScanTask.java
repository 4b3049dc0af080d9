package app.cleaner.ui;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A scan that ProviderRegistry keeps one of per class. start runs doScan on the thread pool once
 * until the scan reports its end (onScanFinished clears running); the subclass posts its progress
 * to mainListener and scanListeners through handler, on the main thread.
 */
public abstract class BaseScanTask implements Provider {
    /**
     * A no-op default lets subclasses report progress before any listener is set, without a null
     * check.
     */
    public ScanProgressListener mainListener = new ScanProgressListener() {
        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSizeFound(long size) {
        }

        @Override
        public void onFinished(long totalSize) {
        }
    };
    /**
     * Copy-on-write, so listeners can be added or removed while progress is being delivered.
     */
    public List<ScanProgressListener> scanListeners = new CopyOnWriteArrayList<>();
    public boolean running;
    public boolean cancelled;
    public boolean paused;
    public ReentrantLock pauseLock = new ReentrantLock();
    public Condition resumeCondition = pauseLock.newCondition();
    public Handler handler = AppContext.getMainHandler();

    public abstract Object doScan();

    public abstract void onScanFinished(Object result);

    public abstract void reset();

    public abstract void release();

    public void runOnMainThread(Runnable runnable) {
        handler.post(runnable);
    }

    public synchronized void setListener(ScanProgressListener listener) {
        mainListener = listener;
    }

    /**
     * A start while a scan runs does nothing: the running scan reports to the listener set last.
     */
    public void start() {
        pauseLock.lock();
        try {
            // The check and the set share pauseLock, so two concurrent starts launch only one
            // scan.
            if (running) {
                return;
            }
            running = true;
            cancelled = false;
            paused = false;
        } finally {
            pauseLock.unlock();
        }
        // reset() runs on the caller's thread, outside the lock, before doScan is queued.
        reset();
        // doScan's return value is dropped here. Results reach the listeners only through the
        // subclass.
        ThreadPool.instance.execute(1, this::doScan);
    }
}
