/*
 * Builds plain threads named "tz-executor-" plus a number drawn from the shared counter, so
 * threads from this counter get increasing suffixes.
 */
package app.cleaner.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory
{
    public final AtomicLong counter;

    public NamedThreadFactory(ThreadPool threadPool, AtomicLong counter)
    {
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r);
        StringBuilder nameBuilder = StringUtils.newBuilder("tz-executor-");
        // getAndIncrement returns the old value, so a counter starting at 0 names threads
        // tz-executor-0, then tz-executor-1.
        nameBuilder.append(counter.getAndIncrement());
        t.setName(nameBuilder.toString());
        return t;
    }
}
