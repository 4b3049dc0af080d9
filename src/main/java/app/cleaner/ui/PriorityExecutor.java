package app.cleaner.ui;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The executor behind ThreadPool. Its queue is a priority queue, so the PrioritizedTask that
 * ThreadPool.execute wraps around each runnable decides the order.
 */
public class PriorityExecutor extends ThreadPoolExecutor {
    public final ThreadPool pool;

    public PriorityExecutor(ThreadPool pool, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        // The order depends on workQueue being a priority queue. A task that starts at once on a
        // new thread skips the queue and its order.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.pool = pool;
    }
}
