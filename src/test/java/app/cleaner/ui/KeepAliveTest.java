package app.cleaner.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.cn.App;
import com.qz.component.DaemonProcessService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.xmlpull.v1.XmlPullParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    /**
     * Namespace of the android: attributes; getAttributeValue finds them only with it.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private List<String> startedServices() {
        List<String> names = new ArrayList<>();
        // Each call removes one recorded start, so a later call sees only the starts made since.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /** The xml meta-data of the app's service that answers the action, as the system reads it. */
    private XmlResourceParser serviceXml(String action) {
        PackageManager pm = app.getPackageManager();
        // GET_META_DATA is needed or loadXmlMetaData has no meta-data to read; get(0) throws if no
        // service of the app answers the action.
        ServiceInfo service = pm.queryIntentServices(new Intent(action).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA).get(0).serviceInfo;
        return service.loadXmlMetaData(pm, action);
    }

    private static XmlResourceParser firstTag(XmlResourceParser parser) throws Exception {
        // Skips the document start and any whitespace up to the root element.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        return parser;
    }

    @Test
    public void eachStartOfTheMainProcessStartsTheDaemon() {
        // The app's start queued the daemon start; idling runs it.
        idle(100);
        assertTrue(startedServices().contains(DaemonProcessService.class.getName()));

        // The broadcast sent on each main-process start must start the daemon again.
        app.sendBroadcast(new Intent(app.getPackageName() + ".intent.action.MAIN_PROCESS_START_NOTIFY"));
        idle(100);
        assertTrue(startedServices().contains(DaemonProcessService.class.getName()));
    }

    @Test
    public void theAppAddsTheDummyAccountWhoseSyncTheSystemRuns() throws Exception {
        // The app adds the account at its start, and only one of that type.
        Account[] accounts = AccountManager.get(app).getAccountsByType(App.ACCOUNT_TYPE);
        assertEquals(1, accounts.length);
        Account account = accounts[0];
        assertEquals(account, AppUtils.syncAccount);
        assertEquals(App.SYNC_AUTHORITY, AppUtils.syncAuthority);
        assertEquals(1, ContentResolver.getIsSyncable(account, App.SYNC_AUTHORITY));
        assertTrue(ContentResolver.getSyncAutomatically(account, App.SYNC_AUTHORITY));
        assertEquals(App.SYNC_PERIOD_SECONDS, ContentResolver.getPeriodicSyncs(account, App.SYNC_AUTHORITY).get(0).period);
        // One recorded sync request: the app asked for a sync once.
        assertEquals(1, ShadowContentResolver.getStatus(account, App.SYNC_AUTHORITY).syncRequests);

        // The system finds the authenticator and the sync adapter of that account type and authority.
        XmlResourceParser authenticator = firstTag(serviceXml("android.accounts.AccountAuthenticator"));
        assertEquals("account-authenticator", authenticator.getName());
        assertEquals(App.ACCOUNT_TYPE, authenticator.getAttributeValue(ANDROID, "accountType"));
        XmlResourceParser syncAdapter = firstTag(serviceXml("android.content.SyncAdapter"));
        assertEquals("sync-adapter", syncAdapter.getName());
        assertEquals(App.ACCOUNT_TYPE, syncAdapter.getAttributeValue(ANDROID, "accountType"));
        assertEquals(App.SYNC_AUTHORITY, syncAdapter.getAttributeValue(ANDROID, "contentAuthority"));
        assertNotNull(app.getContentResolver().acquireContentProviderClient(App.SYNC_AUTHORITY));

        IBinder authenticatorBinder = Robolectric.buildService(DummyAccountService.class).create().get().onBind(new Intent());
        // The descriptor shows the binder speaks the system's authenticator interface.
        assertEquals("android.accounts.IAccountAuthenticator", authenticatorBinder.getInterfaceDescriptor());
    }

    @Test
    public void eachSyncTheSystemStartsIsReportedFinishedAtOnce() throws Exception {
        IBinder sync = Robolectric.buildService(DummySyncService.class).create().get().onBind(new Intent());
        assertEquals("android.content.ISyncAdapter", sync.getInterfaceDescriptor());
        // The system's side of the sync: its context hears onFinished (transaction 2).
        List<Object> finished = new ArrayList<>();
        // Stands in for the system's ISyncContext, recording the transaction code and the
        // SyncResult the adapter reports.
        Binder syncContext = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.content.ISyncContext");
                finished.add(code);
                // A nonzero int marks a present SyncResult, which follows it; zero means null.
                finished.add(data.readInt() != 0 ? SyncResult.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
        };

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The sync start laid out by hand in call order: interface token, the context binder,
        // authority, account and extras, each parcelable after a presence flag of 1.
        data.writeInterfaceToken("android.content.ISyncAdapter");
        data.writeStrongBinder(syncContext);
        data.writeString(App.SYNC_AUTHORITY);
        data.writeInt(1);
        AppUtils.syncAccount.writeToParcel(data, 0);
        data.writeInt(1);
        new Bundle().writeToParcel(data, 0);
        // Rewound so the adapter reads the parcel from its start.
        data.setDataPosition(0);
        assertTrue(sync.transact(2, data, reply, 0));
        reply.setDataPosition(0);
        // Throws if the adapter side reported an exception.
        reply.readException();

        // onFinished arrives within transact itself, so no idle is needed before the checks.
        assertEquals(2, finished.get(0));
        SyncResult result = (SyncResult) finished.get(1);
        assertNotNull(result);
        assertFalse(result.hasError());
    }
}
