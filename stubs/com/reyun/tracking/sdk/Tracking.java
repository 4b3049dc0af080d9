/*
 * Stand-in for the Reyun tracking SDK (com.reyun.tracking.sdk), which no registry serves: it reaches no server
 * and records nothing, since no caller reads anything back.
 */
package com.reyun.tracking.sdk;

import android.content.Context;

public class Tracking {

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId, String caid) {
    }

    public static void setEvent(String eventName) {
    }
}
