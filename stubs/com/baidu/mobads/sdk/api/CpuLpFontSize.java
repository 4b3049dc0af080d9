/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: the content feed never
 * loads, so every request fails at once through its listener.
 */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    LARGE
}
