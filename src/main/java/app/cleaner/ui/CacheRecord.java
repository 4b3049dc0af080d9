package app.cleaner.ui;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for table "fpic": one junk rule. path is a directory relative to external storage;
 * type is the JunkType name of the junk it holds ("TYPE_CACHE" or "TYPE_AD").
 */
@Entity(tableName = "fpic")
public class CacheRecord {
    @PrimaryKey
    public int id;

    /**
     * Queries name the columns (app_name, file_path, ...), not these field names.
     */
    @ColumnInfo(name = "app_name")
    public String label;

    @ColumnInfo(name = "file_path")
    public String path;

    @ColumnInfo(name = "garbage_name")
    public String extra;

    @ColumnInfo(name = "garbage_type")
    public String type;

    @ColumnInfo(name = "package_name")
    public String packageName;

    @ColumnInfo(name = "root_path")
    public String rootPath;
}
