/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: config is ready at once, every
 * load fails at once through its callback, no ad is ever ready and shows do nothing.
 */
package com.bytedance.msdk.api;

public class AdError {

    public final int code;

    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
