/*
 * Handler bound to the given looper. Its handleMessage is empty, so messages posted to it are
 * received and have no effect.
 */
package app.cleaner.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public WeakHandler(Looper looper, CacheCleaner target) {
        super(looper);
        new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
