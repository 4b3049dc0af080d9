/*
 * Wraps a version number as an androidx Function. apply casts its argument to
 * SupportSQLiteDatabase, passes it with the version to AutoClosingSupportSQLiteDatabase.b, and
 * returns null; an argument of any other type throws ClassCastException.
 */
package app.cleaner.ui;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbCloseFunction implements Function {
    private final  int version;
    public DbCloseFunction(int val) {
        this.version = val;
    }

    @Override
    public final Object apply(Object supportSQLiteDatabaseObj) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b(version, (SupportSQLiteDatabase) supportSQLiteDatabaseObj);
        return null;
    }
}
