package app.cleaner.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service of the dummy account's authenticator (res/xml/authenticator.xml), through which the
 * account manager reaches DummyAccountAuthenticator.
 */
public class DummyAccountService extends Service {
    private DummyAccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        // Made once per service, so every bind returns the same authenticator binder.
        authenticator = new DummyAccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
