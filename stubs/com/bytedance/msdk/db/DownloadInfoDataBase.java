/*
 * Stand-in for GroMore's download database (com.bytedance.msdk.db.DownloadInfoDataBase), under the
 * SDK's obfuscated member names the app calls: a(Context) gives the database, a() its DAO, and the
 * DAO's a() the download records. The stand-in ad service never downloads, so there are no records.
 */
package com.bytedance.msdk.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DownloadInfoDataBase {
    private static final DownloadInfoDataBase INSTANCE = new DownloadInfoDataBase();

    private final Dao dao = new Dao();

    public static DownloadInfoDataBase a(Context context) {
        return INSTANCE;
    }

    public Dao a() {
        return dao;
    }

    public static class Dao {
        public List<DownloadRecord> a() {
            return new ArrayList<>();
        }
    }
}
