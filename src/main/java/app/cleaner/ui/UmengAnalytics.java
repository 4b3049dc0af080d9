/*
 * Starts the Umeng analytics SDK once and keeps its UMID string in a static field and in
 * preferences. init loads the app config and device info, configures and starts the SDK, stores
 * the UMID and then asks for the OAID. getUmid reads the stored value later, and preInit forwards
 * to the SDK's pre-initialization. The initStarted flag and the SDK's own init status together
 * keep init from running twice.
 */
package app.cleaner.ui;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.atomic.AtomicBoolean;

public class UmengAnalytics {
  public static AtomicBoolean initStarted = new AtomicBoolean(false);
  
  public static String umid = "";
  
  public static String oaid;
  
  public static void init(String paramString) {
    // Both checks are needed: the SDK status covers a finished init, and initStarted covers one in
    // progress.
    if (!UMConfigure.getInitStatus() && !initStarted.get()) {
      initStarted.getAndSet(true);
      // Loaded before the SDK init call, which takes its channel from AppContext2.
      AppContext2.config.load();
      DeviceInfo.init();
      UMConfigure.setLogEnabled(false);
      UMConfigure.init(AppContext.getApplication().getApplicationContext(), paramString, AppContext2.getChannel(), 1, null);
      UMConfigure.setProcessEvent(true);
      MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
      umid = UMConfigure.getUMIDString(AppContext.getApplication().getApplicationContext());
      // initStarted is reset only when a UMID came back; with an empty UMID it stays true, and
      // later init calls return at once.
      if (!StringUtils.isEmpty(umid)) {
        initStarted.getAndSet(false);
        SharedPrefs sharedPrefs = SharedPrefs.get("app_user_info", 0);
        String str = sharedPrefs.prefs.getString("user_umid", "");
        // A UMID already stored is kept; the new one is written only when none is stored.
        if (StringUtils.isEmpty(str))
          sharedPrefs.putString("user_umid", umid, false); 
      } 
      UMConfigure.getOaid(AppContext.getApplication().getApplicationContext(), OaidCallback.INSTANCE);
    } 
  }
  
  public static boolean isInitialized() {
    return UMConfigure.getInitStatus();
  }
  
  public static void preInit(String paramString) {
    UMConfigure.preInit(AppContext.getApplication().getApplicationContext(), paramString, AppContext2.getChannel());
  }
  
  public static String getUmid() {
    // Acts only when the SDK is initialized and no UMID is cached. The stored value is used if
    // there is one; otherwise the SDK value is read and stored, even if empty. Before init, the
    // cached value, possibly "", is returned.
    if (UMConfigure.getInitStatus() && StringUtils.isEmpty(umid)) {
      SharedPrefs sharedPrefs = SharedPrefs.get("app_user_info", 0);
      String str = sharedPrefs.prefs.getString("user_umid", "");
      if (!StringUtils.isEmpty(str)) {
        umid = str;
      } else {
        umid = UMConfigure.getUMIDString(AppContext.getApplication().getApplicationContext());
        sharedPrefs.putString("user_umid", umid, false);
      } 
    } 
    return umid;
  }
}
