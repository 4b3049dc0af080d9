/*
 * Runs as a repeating task while GuideSwitch is enabled. It gathers APK files from three download
 * directories and from the download-record database, each tagged with a source string. It keeps
 * only files that are not installed and were modified between five minutes and 24 hours ago. After
 * sorting with ImageLoader.compareApkEntries, it opens InstallerActivity for the first one, then
 * reposts itself on ImageLoader.handler after interval milliseconds. When the switch is off it
 * returns without reposting, so the cycle stops.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.msdk.db.DownloadInfoDataBase;
import com.bytedance.msdk.db.DownloadRecord;
import com.daldedex.cleaner.pub.ui.InstallerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ApkFileCleaner implements Runnable {
    public final Context context;
    public final long interval;

    public ApkFileCleaner(Context context, long interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void run() {
        if (!GuideSwitch.getInstance().isEnabled()) {
        } else {
            Context context = this.context;
            List<ApkEntry> apkList = new ArrayList<>();
            File dir;
            ImageLoader.collectApkFiles(apkList, dir = new File(context.getExternalFilesDir(""), "/Download/pangle_com.byted.pangle"), "pangle");
            List<DownloadRecord> records = new ArrayList<>();

            try {
                // Any exception from this lookup leaves records as the empty list, so only the
                // directory scans contribute.
                records = DownloadInfoDataBase.a(context).a().a();
            } catch (Exception ignored) {
            }

            //pangle下载记录中的apk文件
            for (DownloadRecord downLoadInfo : records) {
                File file = new File(downLoadInfo.filePath);
                // A record is used only if its file still exists and its extension equals apk.
                if (file.exists() && FileUtils.getExtension(file).equals("apk")) {
                    ApkEntry entry;
                    (entry = new ApkEntry()).file = file;
                    entry.source = "pangle";
                    apkList.add(entry);
                }
            }
            //ks apk文件
            ImageLoader.collectApkFiles(apkList, dir = new File(context.getExternalFilesDir(""), "/KSADSDK/DOWNLOAD"), "ks");
            //ylh
            ImageLoader.collectApkFiles(apkList, new File(context.getExternalCacheDir(), "/COM_QQ_E_DOWNLOAD/apk"), "ylh");

            // Entries are removed through the iterator, which lets the loop drop them without a
            // ConcurrentModificationException.
            for (Iterator iterator = apkList.iterator(); iterator.hasNext(); ) {
                ApkEntry entry;
                String absolutePath = (entry = (ApkEntry) iterator.next()).file.getAbsolutePath();
                PackageManager packageManager;
                PackageInfo packageInfo;
                // A file counts as installed only when the archive parses and the parsed package
                // has a launch intent on this device. A file that does not parse counts as not
                // installed.
                boolean installed = (packageInfo = (packageManager = context.getPackageManager()).getPackageArchiveInfo(absolutePath, 1)) != null && packageManager.getLaunchIntentForPackage(packageInfo.packageName) != null;

                //已安装
                if (installed) {
                    iterator.remove();
                } else {
                    //小于五分钟
                    long age;
                    // Age is in milliseconds: 300000 is five minutes and 86400000 is 24 hours. A
                    // file modified two hours ago stays, while one from 30 seconds or two days ago
                    // is dropped. An age of exactly 24 hours is kept.
                    if ((age = System.currentTimeMillis() - entry.file.lastModified()) < 300000L)
                        iterator.remove();
                    else if (age > 86400000L) //大于24小时
                        iterator.remove();
                }
            }

            // Sorting happens after filtering, so the chosen entry is the first survivor in
            // comparator order.
            Collections.sort(apkList, ImageLoader::compareApkEntries);
            // At most one installer screen is launched per run.
            if (apkList.size() > 0) {
                ApkEntry first = (ApkEntry) apkList.get(0);
                File file = first.file;
                InstallerActivity.launch(this.context, file.getAbsolutePath(), first.source);
            }

            // The repost is reached only on the enabled path, so each run schedules the next one.
            ImageLoader.handler.postDelayed(this, this.interval);
        }
    }
}
