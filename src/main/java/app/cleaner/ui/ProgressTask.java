/*
 * Runnable that runs after one path is cleaned: it tells the cleaner's listeners about the path
 * and, when the scan is finished, reports the total size.
 */
package app.cleaner.ui;

public class ProgressTask implements Runnable {
  public final CacheCleaner cacheCleaner;
  
  public final String path;
  
  public ProgressTask(CacheCleaner paramCacheCleaner, String paramString) {
    cacheCleaner = paramCacheCleaner;
    path = paramString;
  }
  
  @Override
  public void run() {
    // The main item listener is told first, before the finish check.
    cacheCleaner.itemListener.onTypeCleaned(path);
    try {
      // The lock covers the finish check, the reset of started and the main callback, so another
      // thread holding the same lock cannot interleave with them.
      cacheCleaner.lock.lock();
      if (cacheCleaner.isScanFinished()) {
        cacheCleaner.started = false;
        cacheCleaner.callback.onScanFinished(cacheCleaner.totalSize);
      } 
    } finally {
      cacheCleaner.lock.unlock();
    } 
    // Then each extra item listener gets the same path.
    for (ItemListener itemListener : cacheCleaner.itemListeners) {
      itemListener.onTypeCleaned(path);
    }
    for (ProgressListener progressListener : cacheCleaner.callbacks) {
      // The finish state is checked again for each listener, so a scan that ends during the loop
      // reaches only the later listeners.
      if (cacheCleaner.isScanFinished())
        progressListener.onScanFinished(cacheCleaner.totalSize); 
    } 
  }
}
