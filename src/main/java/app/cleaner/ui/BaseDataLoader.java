/*
 * Base for a background loader that produces DATA. start marks the run as started under a lock,
 * calls prepare on the calling thread, then hands a DataLoadTask to the ThreadPool; scheduleLoad
 * passes load to the pool on its own. Progress listeners are kept in a copy-on-write list.
 * postIfActive forwards work to the main-thread handler unless the loader is paused.
 */
package app.cleaner.ui;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseDataLoader<DATA> implements EmptyListener {


    public Handler handler;
    public List<ProgressListener> listeners;
    public boolean started;
    public boolean paused;
    public boolean finished;

    public ReentrantLock lock;
    public Condition condition;

    public ProgressListener defaultListener = new DefaultCleanListener();

    public abstract void prepare();
    public abstract DATA readData();
    public abstract void onDataReady(DATA data);
    public abstract void load();

    public void scheduleLoad() {
        ThreadPool.instance.execute(0, this::load);
    }

    public synchronized void removeListener(ProgressListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        try {
            lock.lock();
            // A repeat start does not launch a second task. It only calls onStart again on each
            // current listener, iterating over a snapshot copy.
            if (started) {
                for (ProgressListener listener : new ArrayList<>(listeners)) {
                    listener.onStart();
                }
                return;
            }
            started = true;
            finished = false;
            paused = false;
        } finally {
            lock.unlock();
        }
        // Only a start that found started false reaches this point. prepare runs after the lock is
        // released and before the DataLoadTask is queued.
        prepare();
        ThreadPool.instance.execute(1, new DataLoadTask(this));
    }

    public synchronized void addListener(ProgressListener listener) {
        listeners.add(listener);
    }

    public BaseDataLoader() {
        this.lock = new ReentrantLock();
        this.handler = AppContext.getMainHandler();
        this.condition = lock.newCondition();
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public void postIfActive(Runnable runnable) {
        if (!paused) {
            // A zero delay queues the runnable on the main handler. While paused the runnable is
            // dropped, not deferred.
            handler.postDelayed(runnable, 0L);
        }
    }

}
