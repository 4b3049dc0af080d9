/*
 * Stand-in for the Umeng analytics SDK (com.umeng), a service that reports to Umeng's servers: this one reaches no
 * server; init only records that it ran, events go nowhere and remote config never has values.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
    }
}
