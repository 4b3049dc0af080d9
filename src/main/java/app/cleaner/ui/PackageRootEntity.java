/*
 * A Room entity for the table "fpiur": each row maps an integer id to an app name, a package name
 * and a root path.
 */
package app.cleaner.ui;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "fpiur")
public class PackageRootEntity {

    @PrimaryKey
    public int id;

    @ColumnInfo (name = "app_name")
    public String appName;

    @ColumnInfo (name = "package_name")
    public String packageName;

    @ColumnInfo (name = "root_path")
    public String rootPath;
}
