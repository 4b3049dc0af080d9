package app.cleaner.ui;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The rule set the garbage database starts with, written when Room creates the database. Paths
 * are relative to external storage. A cache or ad rule (table fpic) counts only while its app is
 * installed; a root directory (table fpiur) counts as leftover once its app is uninstalled, under
 * the app's name from table aic.
 */
public class GarbageRules extends RoomDatabase.Callback {

    /** package name, app name, root directory of the app's files. */
    static final String[][] APPS = {
            {"com.tencent.mm", "微信", "/Tencent/MicroMsg"},
            {"com.tencent.mobileqq", "QQ", "/Tencent/MobileQQ"},
            {"com.ss.android.ugc.aweme", "抖音", "/Android/data/com.ss.android.ugc.aweme"},
            {"com.ss.android.article.news", "今日头条", "/Android/data/com.ss.android.article.news"},
            {"com.sina.weibo", "微博", "/sina/weibo"},
            {"com.taobao.taobao", "淘宝", "/Android/data/com.taobao.taobao"},
            {"com.baidu.BaiduMap", "百度地图", "/BaiduMap"},
            {"com.autonavi.minimap", "高德地图", "/autonavi"},
    };

    /** package name, app name, directory, what it holds, JunkType name, root directory. */
    static final String[][] PATHS = {
            {"com.tencent.mm", "微信", "/Android/data/com.tencent.mm/cache", "缓存", "TYPE_CACHE", "/Tencent/MicroMsg"},
            {"com.tencent.mm", "微信", "/Tencent/MicroMsg/xlog", "日志文件", "TYPE_CACHE", "/Tencent/MicroMsg"},
            {"com.tencent.mm", "微信", "/Tencent/MicroMsg/sns_ad_landingpages", "广告页面", "TYPE_AD", "/Tencent/MicroMsg"},
            {"com.tencent.mobileqq", "QQ", "/Android/data/com.tencent.mobileqq/cache", "缓存", "TYPE_CACHE", "/Tencent/MobileQQ"},
            {"com.tencent.mobileqq", "QQ", "/Tencent/msflogs", "日志文件", "TYPE_CACHE", "/Tencent/MobileQQ"},
            {"com.ss.android.ugc.aweme", "抖音", "/Android/data/com.ss.android.ugc.aweme/cache", "缓存", "TYPE_CACHE",
                    "/Android/data/com.ss.android.ugc.aweme"},
            {"com.ss.android.article.news", "今日头条", "/Android/data/com.ss.android.article.news/cache", "缓存",
                    "TYPE_CACHE", "/Android/data/com.ss.android.article.news"},
            {"com.ss.android.article.news", "今日头条", "/Android/data/com.ss.android.article.news/files/splashCache",
                    "开屏广告", "TYPE_AD", "/Android/data/com.ss.android.article.news"},
            {"com.sina.weibo", "微博", "/Android/data/com.sina.weibo/cache", "缓存", "TYPE_CACHE", "/sina/weibo"},
            {"com.sina.weibo", "微博", "/sina/weibo/.splash", "开屏广告", "TYPE_AD", "/sina/weibo"},
            {"com.taobao.taobao", "淘宝", "/Android/data/com.taobao.taobao/cache", "缓存", "TYPE_CACHE",
                    "/Android/data/com.taobao.taobao"},
            {"com.baidu.BaiduMap", "百度地图", "/BaiduMap/log", "日志文件", "TYPE_CACHE", "/BaiduMap"},
            {"com.autonavi.minimap", "高德地图", "/autonavi/log", "日志文件", "TYPE_CACHE", "/autonavi"},
    };

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // aic and fpiur rows of one app share the id i + 1, so reordering APPS renumbers both
        // tables together.
        for (int i = 0; i < APPS.length; i++) {
            String[] app = APPS[i];
            // The columns list the name before the package, the reverse of the array, so the
            // values are swapped to match: app[1], then app[0].
            db.execSQL("INSERT INTO aic (id, app_name, package_name) VALUES (?, ?, ?)",
                    new Object[]{i + 1, app[1], app[0]});
            db.execSQL("INSERT INTO fpiur (id, app_name, package_name, root_path) VALUES (?, ?, ?, ?)",
                    new Object[]{i + 1, app[1], app[0], app[2]});
        }
        // fpic ids restart at 1 and are unrelated to the app ids. A rule is tied to its app by
        // package name and root path.
        for (int i = 0; i < PATHS.length; i++) {
            String[] rule = PATHS[i];
            // rule[5] repeats the app's root from APPS. Change both together, or a cache rule and
            // its app's leftover rule point at different folders. Bound arguments keep quoting out
            // of the SQL.
            db.execSQL("INSERT INTO fpic (id, package_name, app_name, file_path, garbage_name, garbage_type, root_path)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{i + 1, rule[0], rule[1], rule[2], rule[3], rule[4], rule[5]});
        }
    }
}
