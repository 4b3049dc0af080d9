package app.cleaner.ui;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO over the junk rules of table "fpic".
 */
@Dao
public interface CacheDao {
    /**
     * The type is bound as a parameter. An unmatched type returns an empty list.
     */
    @Query("SELECT * FROM fpic WHERE garbage_type = :type")
    List<CacheRecord> getCacheRecords(String type);
}
