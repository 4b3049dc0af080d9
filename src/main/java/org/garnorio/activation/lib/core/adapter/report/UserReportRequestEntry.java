/*
 * Gathers app, device and locale identifiers into one serializable record for a report request.
 * The static factory reads every field once, at the moment of the call. It pulls from the app
 * preference singleton, device and network helpers, platform values and the system clock. Two
 * calls can therefore differ in clientTime or in any value those sources change. buildEntry
 * dereferences AppPrefs.instance directly, so that singleton must exist before the call, or a
 * NullPointerException is thrown.
 */
package org.garnorio.activation.lib.core.adapter.report;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.Serializable;
import java.util.Locale;

import app.cleaner.ui.AppPrefs;
import app.cleaner.ui.DeviceInfo;
import support.NetworkIds;
import support.OaidHelper;
import support.SdkInfo;

public class UserReportRequestEntry implements Serializable {

    /**
     * 包名
     */
    public String packageName;
    /**
     * 应用id
     */
    public String appId;
    /**
     * 应用签名的md5
     */
    public String signatureMd5;
    /**
     * 应用的versionCode
     */
    public int appVersionCode;
    /**
     * 应用的versionName
     */
    public String appVersionName;
    /**
     * SDK 版本号
     */
    public int sdkVersion;
    /**
     * 应用安装时间
     */
    public long installTime;
    /**
     * 应用更新时间
     */
    public long updateTime;
    /**
     * 应用oaid
     */
    public String oaid;
    /**
     * android_id
     */
    public String androidId;
    /**
     * 渠道id
     */
    public String channelId;
    /**
     * 硬件平台
     * 1: Android
     */
    public String os;
    /**
     * 设备型号
     */
    public String model;
    /**
     * 设备品牌厂家
     */
    public String brand;
    /**
     *  手机mac 或 mcc
     */
    public String macormcc;
    /**
     * 是否是新用户
     * 0: 否
     * 1: 是
     */
    public int isNewUser;

    /**
     * Holds only the language code of the default locale as returned by Locale.getLanguage, such
     * as "zh", not a full tag with region.
     */
    public String language;

    /**
     * Device wall-clock milliseconds since the epoch at build time, so it follows the device
     * clock, not any server clock.
     */
    public long clientTime;

    /**
     * The annotation only silences a lint check on the helper calls below; it grants no permission
     * at run time.
     */
    @SuppressLint("MissingPermission")
    public static UserReportRequestEntry buildEntry() {
        UserReportRequestEntry entry = new UserReportRequestEntry();
        entry.packageName = AppPrefs.instance.getPackageName();
        entry.appId = AppPrefs.instance.getAppId();
        entry.signatureMd5 = AppPrefs.instance.getSignatureMd5();
        entry.appVersionCode = AppPrefs.instance.getAppVersionCode();
        entry.appVersionName = AppPrefs.instance.getAppVersionName();
        entry.sdkVersion = SdkInfo.version;
        entry.installTime = AppPrefs.instance.getInstallTime();
        entry.updateTime = AppPrefs.instance.getUpdateTime();
        entry.oaid = OaidHelper.getOaid();
        entry.androidId = DeviceInfo.getAndroidId();
        entry.channelId = AppPrefs.instance.getChannelId();
        // Fixed to the string "1", the Android value listed on the os field.
        entry.os = "1";
        entry.model = DeviceInfo.getModel();
        entry.brand = Build.BRAND;
        entry.macormcc = NetworkIds.macOrMcc();
        // Maps the boolean preference to the documented integer form, so true becomes 1 and false
        // becomes 0.
        entry.isNewUser = AppPrefs.instance.isNewUser() ? 1 : 0;
        entry.language = Locale.getDefault().getLanguage();
        // Taken last, after all other reads, so it stamps the moment the record was finished.
        entry.clientTime = System.currentTimeMillis();
        return entry;
    }
}
