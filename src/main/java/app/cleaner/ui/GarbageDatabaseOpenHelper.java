/*
 * Acts as Room's open-helper delegate for a database of five tables. It creates and drops their
 * schema, checks a live file's tables against the expected columns, and passes create, open and
 * drop events on to the callbacks registered on the GarbageDataBase_Impl. RoomOpenHelper calls
 * createAllTables and then onCreate for a new file, and onValidateSchema to check an existing one.
 * For a destructive migration it calls dropAllTables and then createAllTables, and it calls onOpen
 * once the connection is ready. The identity hash written into room_master_table is compared by
 * Room with the hash its RoomOpenHelper was built with.
 */
package app.cleaner.ui;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tz.clean.common.db.GarbageDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class GarbageDatabaseOpenHelper extends RoomOpenHelper.Delegate {

    /**
     * The database whose callback lists and connection state the static accessors read and set.
     */
    public final GarbageDataBase_Impl  database;

    /**
     * i is the schema version handed to Room, which compares it with the version stored in the
     * file to decide whether a migration runs.
     */
    public GarbageDatabaseOpenHelper(GarbageDataBase_Impl  garbageDataBase_Impl, int i) {
        super(i);
        this.database = garbageDataBase_Impl;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // A database built with no callbacks returns null here. Otherwise each callback's onCreate
        // runs in list order, after the tables already exist.
        if (GarbageDataBase_Impl.getCallbacksForCreateCheck(database) != null) {
            int size = GarbageDataBase_Impl.getCallbacksForCreateSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) GarbageDataBase_Impl.getCallbacksForCreateItem(database).get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The connection is stored first and invalidation tracking is set up on it before any
        // callback runs, so callbacks see a database that is already wired up.
        GarbageDataBase_Impl.setDatabase(database, supportSQLiteDatabase);
        GarbageDataBase_Impl.initInvalidationTracker(database, supportSQLiteDatabase);
        if (GarbageDataBase_Impl.getCallbacksForOpenCheck(database) != null) {
            int size = GarbageDataBase_Impl.getCallbacksForOpenSize(database).size();
            for (int i3 = 0; i3 < size; i3++) {
                ((RoomDatabase.Callback) GarbageDataBase_Impl.getCallbacksForOpenItem(database).get(i3)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each of the five tables has an INTEGER id primary key and nullable TEXT columns. IF NOT
        // EXISTS makes a repeated call harmless.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `fpiac` (`id` INTEGER NOT NULL, `app_name` TEXT, `file_path` TEXT, `package_name` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `fpic` (`id` INTEGER NOT NULL, `app_name` TEXT, `file_path` TEXT, `garbage_name` TEXT, `garbage_type` TEXT, `package_name` TEXT, `root_path` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `svp` (`id` INTEGER NOT NULL, `app_name` TEXT, `path` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `aic` (`id` INTEGER NOT NULL, `app_name` TEXT, `package_name` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `fpiur` (`id` INTEGER NOT NULL, `app_name` TEXT, `package_name` TEXT, `root_path` TEXT, PRIMARY KEY(`id`))");
        // Room keeps a single row with id 42 here. INSERT OR REPLACE overwrites that row instead
        // of adding a second one.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '614927c091240056389422e8a28bc32c')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // No table declares a foreign key, so the drop order does not matter. The callbacks hear
        // onDestructiveMigration only after all five tables are gone.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `fpiac`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `fpic`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `svp`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `aic`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `fpiur`");
        if (GarbageDataBase_Impl.getCallbacksForDropCheck(database) != null) {
            int size = GarbageDataBase_Impl.getCallbacksForDropSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) GarbageDataBase_Impl.getCallbacksForDropItem(database).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes Room's FTS content-sync triggers before migration steps run, so altering tables
        // does not fire them.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    /**
     * Nothing needs restoring after a migration, because createAllTables declares no FTS tables.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each table is checked the same way: build the expected TableInfo, read the real one from
        // the file, and return at the first mismatch with both printed. Column arguments are name,
        // type, notNull, primary-key position, default value and origin. Only id is NOT NULL and
        // at key position 1; every other column is nullable and sits outside the key. The map
        // capacity matches the column count, here 4.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        hashMap.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        hashMap.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        // The expected foreign-key and index sets are empty, so a file table that carries any
        // foreign key or index fails the comparison.
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo("fpiac", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "fpiac");
        // The message names the table and its entity class, then lists the expected and found
        // definitions, so a schema drift can be read directly from the failure.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, StringUtils.concat("fpiac(com.tz.clean.common.db.entity.GarbageFilePathApk).\n Expected:\n", tableInfo, "\n Found:\n", read));
        }
        HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(7);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        hashMap2.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        hashMap2.put("garbage_name", new TableInfo.Column("garbage_name", "TEXT", false, 0, null, 1));
        hashMap2.put("garbage_type", new TableInfo.Column("garbage_type", "TEXT", false, 0, null, 1));
        hashMap2.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        hashMap2.put("root_path", new TableInfo.Column("root_path", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
        // Same check for fpic, which has seven columns, including garbage_name, garbage_type and
        // root_path.
        TableInfo tableInfo2 = new TableInfo("fpic", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "fpic");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, StringUtils.concat("fpic(com.tz.clean.common.db.entity.GarbageFilePath).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
        }
        HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(3);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        hashMap3.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);
        TableInfo tableInfo3 = new TableInfo("svp", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "svp");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, StringUtils.concat("svp(com.tz.clean.common.db.entity.GarbageFilePathShortVideo).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
        }
        HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(3);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        hashMap4.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet7 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet8 = new HashSet<>(0);
        TableInfo tableInfo4 = new TableInfo("aic", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "aic");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(false, StringUtils.concat("aic(com.tz.clean.common.db.entity.GarbageAppInfo).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
        }
        HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(4);
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        hashMap5.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        hashMap5.put("root_path", new TableInfo.Column("root_path", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet9 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet10 = new HashSet<>(0);
        TableInfo tableInfo5 = new TableInfo("fpiur", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "fpiur");
        if (!tableInfo5.equals(read5)) {
            return new RoomOpenHelper.ValidationResult(false, StringUtils.concat("fpiur(com.tz.clean.common.db.entity.UninstallApp).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
        }
        // All five tables matched. The message is null because there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
