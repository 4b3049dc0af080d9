package app.cleaner.ui;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO over table "aic": app names by package name.
 */
@Dao
public interface ConfigDao {
    @Query("SELECT * FROM aic")
    List<PackageRecord> getPackageRecords();

    /**
     * LIMIT 1 takes the first match; Room returns null when no row matches.
     */
    @Query("SELECT app_name FROM aic WHERE package_name = :packageName LIMIT 1")
    String getAppLabel(String packageName);
}
