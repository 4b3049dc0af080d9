package app.cleaner.ui;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO over table "fpiur": the root directory each package keeps on external storage.
 */
@Dao
public interface AdRecordDao {
    /**
     * Reads the whole table at once; Room runs such a query off the main thread unless the
     * database allows otherwise.
     */
    @Query("SELECT * FROM fpiur")
    List<PackageRootEntity> getAdRecords();
}
