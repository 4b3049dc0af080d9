/*
 * Holds the fields of a report reply. These are app identity and version values and device ids,
 * plus a server time, a server-generated token, a code and a state. It is a plain mutable holder
 * with public fields and matching getters and setters, and nothing is computed or checked. Several
 * names differ from the request entry, such as signatureM5 versus signatureMd5 and OAID versus
 * oaid. The two classes therefore cannot be matched field for field by name.
 */
package org.garnorio.activation.lib.core.adapter.report;

public class UserReportResponseEntry {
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
    public String signatureM5;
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
     * CloudSDK 版本号
     */
    public int cloudSDKVersion;
    /**
     * 应用oaid
     */
    public String OAID;
    /**
     * android_id
     */
    public String androidId;
    /**
     * 服务器时间
     */
    public long serverTime;
    /**
     * 服务器生成的token
     */
    public String serverToken;
    /**
     * 返回状态码
     */
    public int code;
    /**
     * 状态
     */
    public int state;

    public String getPackageName() {
        return packageName;
    }

    public String getAppId() {
        return appId;
    }

    public String getSignatureM5() {
        return signatureM5;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public int getCloudSDKVersion() {
        return cloudSDKVersion;
    }

    public String getOAID() {
        return OAID;
    }

    public String getAndroidId() {
        return androidId;
    }

    /**
     * An unset value reads as 0, which a caller cannot tell apart from a sent zero.
     */
    public long getServerTime() {
        return serverTime;
    }

    /**
     * Returns whatever was stored, null if nothing was set; no default token is supplied.
     */
    public String getServerToken() {
        return serverToken;
    }

    /**
     * Code and state are separate ints with no meaning defined in this class, and each reads as 0
     * until set.
     */
    public int getCode() {
        return code;
    }

    public int getState() {
        return state;
    }

    /**
     * None of the setters check their input, so nulls and any numeric values are stored exactly as
     * given.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSignatureM5(String signatureM5) {
        this.signatureM5 = signatureM5;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setCloudSDKVersion(int cloudSDKVersion) {
        this.cloudSDKVersion = cloudSDKVersion;
    }

    public void setOAID(String OAID) {
        this.OAID = OAID;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setServerToken(String serverToken) {
        this.serverToken = serverToken;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setState(int state) {
        this.state = state;
    }
}
