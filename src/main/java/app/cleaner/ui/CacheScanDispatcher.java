/*
 * A background thread that takes items from inputQueue one at a time and looks each one up in the
 * local cache source. On a miss, or when the item's priority is 288, it forwards the item to
 * outputQueue. On a hit, it turns the cache record into a ScanItem and posts it through the
 * response delivery. Each time the input queue is seen empty it sets cacheStore.idle, and on a hit
 * with the store's own queue also empty it flushes the store.
 */
package app.cleaner.ui;

import java.util.concurrent.BlockingQueue;

public class CacheScanDispatcher extends Thread {
    
    public final BlockingQueue<PriorityItem> outputQueue;
    public final BlockingQueue<PriorityItem> inputQueue;

    public final CacheStoreBase cacheStore;
    public final CacheSource cacheSource;
    public final ResponseDelivery delivery;
    /**
     * This field is volatile so that a stop request written from another thread is seen here. It
     * only takes effect together with an interrupt, because the loop reads it only inside the
     * InterruptedException handler.
     */
    public volatile boolean stopRequested = false;

    public CacheScanDispatcher(BlockingQueue<PriorityItem> inputQueue,
                        BlockingQueue<PriorityItem> outputQueue, CacheStoreBase cacheStore,
                        CacheSource cacheSource, ResponseDelivery delivery, CacheConfig config) {
        this.inputQueue = inputQueue;
        this.outputQueue = outputQueue;
        this.cacheStore = cacheStore;
        this.cacheSource = cacheSource;
        this.delivery = delivery;
    }

    /**
     * Copies every field of the record into a ScanItem with 1 as its first argument, the same code
     * that run passes to postResponse.
     */
    public final ScanItem buildResponse(ScanCache.CacheRecord cacheRecord) {
        return new ScanItem(1, cacheRecord.idx, cacheRecord.size, cacheRecord.data, cacheRecord.uuid, cacheRecord.total, cacheRecord.count, cacheRecord.time, cacheRecord.flag);
    }
    
    @Override
    public void run() {
        this.setName("CacheScanDispatcher");
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                PriorityItem priorityItem = inputQueue.take();
                // cacheSource must be a LocalCacheSource and delivery a DefaultResponseDelivery.
                // Any other type makes the cast throw ClassCastException, which the generic catch
                // prints before the loop moves on without that item.
                ScanCache.CacheRecord cacheRecord = ((LocalCacheSource) cacheSource).lookup(priorityItem.key, priorityItem.value, null, 86400000);
                // 未命中缓存或优先级为288时转入输出队列
                if (null == cacheRecord || priorityItem.priority == 288) {
                    // A cache miss has its priority stamped to 96 before it is forwarded. A 288
                    // item keeps 288 and goes to outputQueue even on a hit; for example, a
                    // priority 5 miss leaves as 96, while a 288 hit leaves unchanged.
                    if (priorityItem.priority != 288) {
                        priorityItem.priority = 96;
                    }
                    // The peek happens under the inputQueue lock, so idle is set only when no
                    // further input is waiting at the moment this item is handed off.
                    synchronized (inputQueue) {
                        if (inputQueue.peek() == null) {
                            cacheStore.idle = true;
                        }
                    }
                    outputQueue.add(priorityItem);
                } else {
                    synchronized (inputQueue) {
                        if (inputQueue.peek() == null){
                            cacheStore.idle = true;
                            // idle has just been set to true, so the store's queue being empty is
                            // the only real condition here. idle is reset to false before flush
                            // runs.
                            if (cacheStore.idle && cacheStore.queue.peek() == null){
                                cacheStore.idle = false;
                                DebugLog2.log("=== cc()");
                                cacheStore.flush();
                            }
                        }
                    }
                    ScanItem ret = buildResponse(cacheRecord);
                    ((DefaultResponseDelivery) delivery).postResponse(1, ret, priorityItem);
                }
            }
            catch (InterruptedException interrupted) {
                // An interrupt that arrives without stopRequested is swallowed, and the loop goes
                // back to take.
                if (stopRequested) return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    }
    
}
