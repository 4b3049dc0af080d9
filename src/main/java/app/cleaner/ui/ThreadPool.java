/*
 * Shared background executor whose queued tasks run by priority, plus a main-thread Handler for
 * posting results. execute wraps each Runnable in a PrioritizedTask, so the PriorityBlockingQueue
 * hands out waiting work highest priority first. ResultTask subclasses compute on a pool thread
 * and post their start and result callbacks back to the main thread. The running flag, lock and
 * condition are exposed through static accessors. The executor and the thread factory both receive
 * this pool in their constructors.
 */
package app.cleaner.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntRange;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class ThreadPool {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean running;
    public ReentrantLock lock = new ReentrantLock();
    public Condition condition = lock.newCondition();
    public static ThreadPool instance = new ThreadPool();

    public ThreadPoolExecutor executor;

    public ThreadPool() {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        final PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>();
        // The core size is cpuCount + 1 and the maximum is cpuCount * 2 + 1. For example, 4 CPUs
        // give 5 and 9. Threads above the core size end after 30 idle seconds.
        executor = new PriorityExecutor(this, cpuCount + 1, cpuCount * 2 + 1, 30, TimeUnit.SECONDS, queue, new NamedThreadFactory(this, new AtomicLong()));
    }

    public static boolean isRunning(ThreadPool pool) {
        return pool.running;
    }

    public static ReentrantLock getLock(ThreadPool pool) {
        return pool.lock;
    }

    public static Condition getCondition(ThreadPool pool) {
        return pool.condition;
    }

    /**
     * Priority is declared as 0 to 10 but is not checked at runtime. A larger value is taken from
     * the queue sooner.
     */
    public void execute(@IntRange(from = 0, to = 10) int priority, Runnable r) {
        executor.execute(new PrioritizedTask(priority, r));
    }

    /**
     * Runs doInBackground on the pool, with start and result callbacks posted to the main thread.
     */
    public static abstract class ResultTask<T> implements Runnable {

        public abstract T doInBackground();

        @Override
        public void run() {
            // The start callback is posted before the work begins. Both posts go to the same
            // main-thread handler, so the start callback runs before the result callback.
            mainHandler.post(new TaskStartRunnable(this));
            // An exception from doInBackground skips the result post, so onResult is never called.
            final T result = doInBackground();
            mainHandler.post(new TaskResultRunnable(this, result));
        }

        public abstract void onResult(T result);

        /**
         * Empty default hook that subclasses may override.
         */
        public void onFinished() {

        }
    }

    /**
     * Every task that reaches the queue through execute is a PrioritizedTask, and compareTo relies
     * on that with its cast.
     */
    static class PrioritizedTask implements Runnable, Comparable {
        public int priority;
        public Runnable task;

        public PrioritizedTask(int priority, Runnable task) {
            this.priority = priority;
            this.task = task;
        }

        @Override
        public int compareTo(Object o) {
            // The order is reversed: a higher priority compares as smaller, so it sits at the head
            // of the queue. For example, 10 against 0 returns -1, so the priority-10 task is taken
            // first. Equal priorities return 0 and have no defined order between them.
            if (this.priority < ((PrioritizedTask) o).priority) {
                return 1;
            } else if (this.priority > ((PrioritizedTask) o).priority) {
                return -1;
            }
            return 0;
        }

        @Override
        public void run() {
            task.run();
        }
    }

}
