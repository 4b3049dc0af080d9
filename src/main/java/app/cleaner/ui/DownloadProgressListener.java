/*
 * Progress listener that pushes scan size updates from a cache cleaner into the home fragment's
 * clean controller. Size changes and the final total both update the shown total; start, removal
 * and progress events are ignored.
 */
package app.cleaner.ui;

public final class DownloadProgressListener implements ProgressListener {
  public final CacheCleaner cacheCleaner;
  public final HomeFragment homeFragment;
  
  public DownloadProgressListener(HomeFragment paramHomeFragment, CacheCleaner paramCacheCleaner) {
    homeFragment = paramHomeFragment;
    cacheCleaner = paramCacheCleaner;
  }
  
  @Override
  public void onStart() {}
  
  @Override
  public void onScanFinished(long paramLong) {
    // Unregisters first, so a later scan on the same cleaner does not reach this listener.
    cacheCleaner.removeCallback(this);
    HomeFragment.getCleanController(homeFragment).updateTotalSize(paramLong);
  }
  
  @Override
  public void onPathRemoved(String paramString) {}
  
  @Override
  public void onSizeChanged(long paramLong) {
    HomeFragment.getCleanController(homeFragment).updateTotalSize(paramLong);
  }
  
  @Override
  public void onProgress(int paramInt) {}
}
