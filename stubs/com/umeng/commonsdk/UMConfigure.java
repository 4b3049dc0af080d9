/*
 * Stand-in for the Umeng analytics SDK (com.umeng), a service that reports to Umeng's servers. The registry serves
 * it (com.umeng.umsdk:common 9.4.4, com.umeng.umsdk:abtest 1.0.0), but its obfuscated classes lack the stack map
 * frames the JVM's verifier needs (VerifyError), so they do not load under Robolectric. This one reaches no
 * server; init only records that it ran, events go nowhere and remote config never fetches.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    private static volatile boolean initialized;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    /**
     * No server hands out a device id, so there is none (null).
     */
    public static String getUMIDString(Context context) {
        return null;
    }

    /**
     * No OAID provider runs here, so the listener is never called.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
    }
}
