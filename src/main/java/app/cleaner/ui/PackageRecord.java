package app.cleaner.ui;

import androidx.room.Entity;

/**
 * Room maps this class to the table "aic".
 */
@Entity(tableName = "aic")
public class PackageRecord {
}
