package app.cleaner.ui;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity mapping a package name to a root path in table "fpiur".
 */
@Entity(tableName = "fpiur")
public class PackageRootEntity {

    @ColumnInfo (name = "package_name")
    public String packageName;

    @ColumnInfo (name = "root_path")
    public String rootPath;
}
