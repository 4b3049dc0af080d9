package com.tz.clean.common.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for table "fpiac" of the garbage database (package name and file path of an app).
 * The table is part of the schema; no code reads it.
 */
@Entity(tableName = "fpiac")
public class GarbageFilePathApk {
    @PrimaryKey
    public int id;

    @ColumnInfo(name = "app_name")
    public String appName;

    @ColumnInfo(name = "file_path")
    public String filePath;

    @ColumnInfo(name = "package_name")
    public String packageName;
}
