/*
 * Entry for one app in a process listing: package name, memory size, display name, system and
 * own-app flags, and an icon. toString prints every field except the icon, under the label
 * ProcessInfo.
 */
package app.cleaner.ui;

import android.graphics.Bitmap;

public class RubbishGroup {
    public String pkgName;//包名
    public long memSize;//占用内存
    public String appName;
    public boolean isSysApp;
    public boolean isOwnerApp;
    public Bitmap icon;

    public RubbishGroup(String pkgName, long memSize, String appName) {
        this.pkgName = pkgName;
        this.memSize = memSize;
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    @Override
    public String toString() {
        return "ProcessInfo{" +
                "pkgName='" + pkgName + '\'' +
                ", memSize=" + memSize +
                ", appName='" + appName + '\'' +
                ", isSysApp=" + isSysApp +
                ", isOwnerApp=" + isOwnerApp +
                '}';
    }
}
