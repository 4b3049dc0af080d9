/*
 * Stand-in for the record of one download in GroMore's download database (see DownloadInfoDataBase):
 * the downloaded file's path, the one field the app reads.
 */
package com.bytedance.msdk.db;

public class DownloadRecord {
    public String filePath;
}
