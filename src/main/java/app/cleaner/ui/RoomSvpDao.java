/*
 * Room DAO that reads every row of the svp table into CacheDirItem objects, copying the app_name
 * and path columns. The pooled query is released and the cursor closed in finally, so both are
 * freed even when a column lookup throws.
 */
package app.cleaner.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class RoomSvpDao implements SvpDao {
	public final RoomDatabase database;

	public RoomSvpDao(RoomDatabase database) {
		this.database = database;
	}

	@Override
	public List<CacheDirItem> getAll() {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM svp", 0);
		// Room throws here if called on a thread that holds a suspending transaction.
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false, null);

		try {
			// Each lookup throws IllegalArgumentException if the table lacks that column.
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
			int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");

			// The row count is used only as the list's initial capacity.
			List<CacheDirItem> cacheDirItemList = new ArrayList<>(cursor.getCount());

			while (cursor.moveToNext()) {
				CacheDirItem tmpSvpGame = new CacheDirItem();
				cursor.getLong(idIndex);
				// SQL NULL values become null fields, not empty strings.
				tmpSvpGame.appName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
				tmpSvpGame.path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
				cacheDirItemList.add(tmpSvpGame);
			}

			return cacheDirItemList;
		} finally {
			cursor.close();
			query.release();
		}
	}
}
