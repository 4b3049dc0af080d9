/*
 * Room entity for table aic, with one row per id, storing an app name and a package name.
 */
package app.cleaner.ui;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "aic")
public class PackageRecord {
    @PrimaryKey
    public int id;

    @ColumnInfo(name = "app_name")
    public String appName;

    @ColumnInfo(name = "package_name")
    public String packageName;
}
