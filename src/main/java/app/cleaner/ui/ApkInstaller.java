/*
 * Helpers for finding the running Application, checking the screen state and handing an APK file
 * to the system installer through a VIEW intent. getApplication finds the Application by
 * reflection and caches it in a static field, which getContext and setApkIntentData rely on.
 * isScreenOn caches the PowerManager the same way. installApk builds and launches the intent
 * itself, while setApkIntentData only fills in an intent the caller has made.
 */
package app.cleaner.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApkInstaller {
  /**
   * Cached once found. It stays null if the reflective lookup fails, so later calls try again.
   */
  public static Application application = null;
  public static PowerManager powerManager;
  
  public static Application getApplication() {
    // Double-checked: the outer test skips the lock once the value is cached, and the inner test
    // stops two threads from both doing the lookup.
    if (application == null)
      try {
        synchronized (Application.class) {
          if (application == null) {
            // Asks the framework's ActivityThread for the current Application through its
            // currentApplication method.
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method method2 = cls.getDeclaredMethod("currentApplication", new Class[0]);
            application = (Application)method2.invoke(null);
          } 
        } 
      } catch (ClassNotFoundException classNotFoundException) {
        // Each caught failure is only printed, so the method returns null when the lookup fails.
        classNotFoundException.printStackTrace();
      } catch (IllegalAccessException illegalAccessException) {
        illegalAccessException.printStackTrace();
      } catch (IllegalArgumentException illegalArgumentException) {
        illegalArgumentException.printStackTrace();
      } catch (NoSuchMethodException noSuchMethodException) {
        noSuchMethodException.printStackTrace();
      } catch (SecurityException securityException) {
        securityException.printStackTrace();
      } catch (InvocationTargetException invocationTargetException) {
        invocationTargetException.printStackTrace();
      }  
    return application;
  }
  
  /**
   * Gets the PowerManager through AppContext on first use and keeps it in a static field, then
   * reports the screen state at the time of the call.
   */
  public static boolean isScreenOn() {
    if (powerManager == null)
      powerManager = (PowerManager)AppContext.getContext().getSystemService(Context.POWER_SERVICE); 
    return powerManager.isScreenOn();
  }
  
  /**
   * Whether a page opened now can be seen: the screen is on.
   */
  public static boolean isReady() {
    return isScreenOn();
  }
  
  public static Context getContext() {
    return (Context)getApplication();
  }
  
  /**
   * Fills in the data and type of a caller-made intent for paramFile, with MIME type paramString.
   * On Android N and later it replaces all existing flags with the read-URI grant and uses a
   * content URI from a fixed FileProvider authority. Earlier versions use a file URI and add
   * FLAG_ACTIVITY_NEW_TASK, which the N path does not set.
   */
  public static void setApkIntentData(Intent paramIntent, File paramFile, String paramString) {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        paramIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile((Context)getApplication(), "com.android.rzszrrgjxl.gyrcsc.updatefileprovider", paramFile);
        paramIntent.setDataAndType(uri, paramString);
        return;
      }
      paramIntent.setDataAndType(Uri.fromFile(paramFile), paramString);
      paramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      return;
    } catch (IllegalArgumentException illegalArgumentException) {
      // FileProvider throws IllegalArgumentException when the file lies outside its configured
      // paths; the exception is printed and the intent is left without data.
      illegalArgumentException.printStackTrace();
      return;
    } 
  }
  
  /**
   * Returns silently for a null file, a missing file or a path not ending in ".apk". Otherwise it
   * starts a VIEW activity with the APK MIME type in a new task.
   */
  public static void installApk(Context paramContext, File paramFile) {
    if (paramFile == null)
      return; 
    try {
      if (!paramFile.exists())
        return; 
      if (paramFile.getPath().endsWith(".apk")) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          Intent intent = new Intent();
          intent.setAction("android.intent.action.VIEW");
          // The authority is the caller's package name plus ".fileprovider", unlike the fixed
          // authority used by setApkIntentData.
          Uri uri = FileProvider.getUriForFile(paramContext, paramContext.getPackageName() + ".fileprovider", paramFile);
          // Read permission is granted so the installer can open the content URI.
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          intent.setDataAndType(uri, "application/vnd.android.package-archive");
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          paramContext.startActivity(intent);
          return;
        } 
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Before N a plain file URI is passed, which needs no grant.
        Uri uri = Uri.fromFile(paramFile);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        paramContext.startActivity(intent);
        return;
      } 
      return;
    } catch (Exception exception) {
      // Any exception, including a failed FileProvider lookup or no activity to handle the intent,
      // is printed and reported to the user with a short toast.
      exception.printStackTrace();
      Toast.makeText(paramContext, "系统安装错误，重试或者去应用市场更新", Toast.LENGTH_SHORT).show();
      return;
    } 
  }
}
