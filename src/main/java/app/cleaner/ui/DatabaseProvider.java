package app.cleaner.ui;

import androidx.room.Room;

import com.tz.clean.common.db.GarbageDataBase;

/**
 * Opens the garbage database once, on first use, and hands out its DAOs. A new database starts
 * with the rules of GarbageRules.
 */
public class DatabaseProvider {
    private static volatile DatabaseProvider instance;

    public final GarbageDataBase database;

    private DatabaseProvider() {
        database = Room.databaseBuilder(AppContext.getContext(), GarbageDataBase.class, "garbage")
                .addCallback(new GarbageRules())
                .build();
    }

    public static DatabaseProvider getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each opening a database.
        if (instance == null) {
            synchronized (DatabaseProvider.class) {
                if (instance == null) {
                    instance = new DatabaseProvider();
                }
            }
        }
        return instance;
    }

    /** The junk rules (table fpic). */
    public CacheDao getDataSource() {
        return database.cacheDao();
    }

    /** The package root directories (table fpiur). */
    public AdRecordDao getAdSource() {
        return database.adRecordDao();
    }

    /** The short-video cache folders (table svp). */
    public SvpDao getCacheDirDao() {
        // Unlike the other getters, this builds a new RoomSvpDao on every call.
        return new RoomSvpDao(database);
    }

    /** App names by package (table aic). */
    public static ConfigDao getConfigProvider() {
        return getInstance().database.configDao();
    }
}
