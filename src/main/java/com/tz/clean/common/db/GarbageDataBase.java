package com.tz.clean.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.tz.clean.common.db.entity.GarbageFilePathApk;

import app.cleaner.ui.AdRecordDao;
import app.cleaner.ui.AppRecord;
import app.cleaner.ui.CacheDao;
import app.cleaner.ui.CacheRecord;
import app.cleaner.ui.ConfigDao;
import app.cleaner.ui.PackageRecord;
import app.cleaner.ui.PackageRootEntity;

/**
 * The garbage database: the junk rules (fpic), package root directories (fpiur), app names by
 * package (aic), short-video directories (svp) and app file paths (fpiac). room-compiler
 * generates GarbageDataBase_Impl from this class.
 */
@Database(entities = {GarbageFilePathApk.class, CacheRecord.class, AppRecord.class, PackageRecord.class,
        PackageRootEntity.class}, version = 1, exportSchema = false)
public abstract class GarbageDataBase extends RoomDatabase {
    // Entities sit at version 1 with no exported schema; changing any entity needs a higher
    // version and a migration, or Room refuses an existing database.
    public abstract CacheDao cacheDao();

    public abstract AdRecordDao adRecordDao();

    public abstract ConfigDao configDao();
}
