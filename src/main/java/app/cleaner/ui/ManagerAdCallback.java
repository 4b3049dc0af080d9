package app.cleaner.ui;

import java.util.List;

import core.AdLoadListener;

/**
 * AdLoadManager's callback on the load: hands what was loaded to every page listener; the error,
 * state and progress steps need nothing of them.
 */
public class ManagerAdCallback {
    public final AdLoadManager manager;

    public ManagerAdCallback(AdLoadManager manager) {
        this.manager = manager;
    }

    public void onError(String message) {
    }

    public void onStateChanged(int state) {
    }

    public void onProgress(int progress) {
    }

    /**
     * Every listener in manager.loaders gets the same list, in that collection's order. An empty
     * collection means the list goes nowhere.
     */
    public void onLoaded(List<?> list) {
        for (AdLoadListener listener : manager.loaders) {
            listener.onLoaded(list);
        }
    }
}
