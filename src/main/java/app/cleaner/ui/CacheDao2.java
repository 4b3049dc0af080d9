/*
 * Room data-access interface that declares no query methods.
 */
package app.cleaner.ui;

import androidx.room.Dao;

@Dao
public interface CacheDao2 {}
