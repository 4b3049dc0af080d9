/*
 * Lazily creates one shared manager whose loadAd() answers through its callback according to
 * AdConfig.INSTANCE.state. A state of -1 or 3 reports an error, 2 reports progress 100 and the
 * loaded result at once, and 0 or 1 queues a PendingAd on AdConfig's listeners; other states do
 * nothing.
 */
package app.cleaner.ui;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import core.AdLoadListener;

public class AdLoadManager {
  public volatile static AdLoadManager instance;
  public ArrayList<AdLoadListener> loaders = new ArrayList<>();
  public ArrayList<PendingAd> pending = new ArrayList<>();

  public ManagerAdCallback callback = new ManagerAdCallback(this);

  /**
   * Double-checked locking: the volatile field makes the unlocked check safe, and the check inside
   * the lock stops two threads from each creating an instance.
   */
  public static AdLoadManager getInstance() {
    if (instance == null) {
      synchronized (AdLoadManager.class) {
        if (instance == null) {
          instance = new AdLoadManager();
        }
      }
    }
    return instance;
  }

  public void loadAd() {
    int source = AdConfig.INSTANCE.state;
    if (source == -1 || source == 3) {
      callback.onError("");
    } else {
      if (source == 2) {
        callback.onStateChanged(1);
        callback.onProgress(100);
        callback.onLoaded(AdConfig.INSTANCE.getLoaded());
      } else if (source == 0 || source == 1) {
        // not started or still loading: register to be notified once loading finishes
        AtomicBoolean success = new AtomicBoolean(false);
        AdConfig instance = AdConfig.INSTANCE;
        PendingAd request = new PendingAd(callback, success);
        if (!instance.listeners.contains(request)) {
          // State is read again just before adding, so nothing is queued if it left 0 or 1 in the
          // meantime.
          int state = instance.state;
          if (state == 0 || state == 1) {
            instance.listeners.add(request);
          }
        }
      }
    }
  }
}
