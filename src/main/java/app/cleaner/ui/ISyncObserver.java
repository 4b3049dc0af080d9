package app.cleaner.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * An observer a client registers with the sync binder (transaction 4 of ISyncAdapter.Stub). It has
 * no calls: the dummy sync has nothing to report.
 */
public interface ISyncObserver extends IInterface {

    abstract class Stub extends Binder implements ISyncObserver {
        public static ISyncObserver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The lambda implements asBinder, the only method, so any binder, local or remote, is
            // wrapped as it is.
            return () -> binder;
        }
    }
}
