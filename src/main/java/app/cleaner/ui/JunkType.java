/*
 * Lists the kinds of junk the cleaner reports: caches, ads, memory, installation packages,
 * leftovers after uninstall and app cache. Each constant has two strings. getTypeName gives its
 * constant name for use as a key, and toString gives a Chinese display label.
 */
package app.cleaner.ui;

import java.io.Serializable;

public enum JunkType implements Serializable {
    TYPE_CACHE,        // 缓存垃圾
    TYPE_AD,           // 广告垃圾
    TYPE_OTHER,        // 其他垃圾
    TYPE_MEMORY,       // 内存加速
    TYPE_APK,          // 安装包
    TYPE_APK_INSTALLED,       // 已安装
    TYPE_APK_UNINSTALLED,     // 未安装
    TYPE_REMAIN_DATA,         // 卸载残留
    TYPE_APP_CACHE_IN_SYSTEM; // 应用缓存

    JunkType() {}

    public String getTypeName() {
        // The switch keys on ordinal(), so each case number must match the declaration order.
        // Adding or moving a constant without updating both switches gives constants the wrong
        // strings.
        switch (ordinal()) {
            case 0:  // TYPE_CACHE
                return "TYPE_CACHE";
            case 1:  // TYPE_AD
                return "TYPE_AD";
            case 2:  // TYPE_OTHER
                return "TYPE_OTHER";
            case 3:  // TYPE_MEMORY
                return "TYPE_MEMORY";
            case 4:  // TYPE_APK
                return "TYPE_APK";
            case 5:  // TYPE_APK_INSTALLED
                return "TYPE_APK_INSTALLED";
            case 6:  // TYPE_APK_UNINSTALLED
                return "TYPE_APK_UNINSTALLED";
            case 7:  // TYPE_REMAIN_DATA
                return "TYPE_REMAIN_DATA";
            case 8:  // TYPE_APP_CACHE_IN_SYSTEM
                return "TYPE_APP_CACHE_IN_SYSTEM";
            default:
                return "";
        }
    }

    @Override
    public String toString() {
        // Because toString returns the label, string concatenation and default list displays show
        // the Chinese text, and valueOf(toString()) throws; use getTypeName or name() to get back
        // a constant.
        switch (ordinal()) {
            case 0:  // TYPE_CACHE
                return "缓存垃圾";
            case 1:  // TYPE_AD
                return "广告垃圾";
            case 2:  // TYPE_OTHER
                return "其他垃圾";
            case 3:  // TYPE_MEMORY
                return "内存加速";
            case 4:  // TYPE_APK
                return "安装包";
            case 5:  // TYPE_APK_INSTALLED
                return "已安装";
            case 6:  // TYPE_APK_UNINSTALLED
                return "未安装";
            case 7:  // TYPE_REMAIN_DATA
                return "卸载残留";
            case 8:  // TYPE_APP_CACHE_IN_SYSTEM
                return "应用缓存";
            default:
                return null;
        }
    }
}
