/*
 * Function that, given a Room database, passes it together with the stored SQL text and bind
 * arguments to AutoClosingSupportSQLiteDatabase.a, and always returns null.
 */
package app.cleaner.ui;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlApplyFunction implements Function {
    private final String sql;
    private final Object[] bindArgs;

    public SqlApplyFunction(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final Object apply(Object db) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a(sql, bindArgs,
                (SupportSQLiteDatabase) db);
        return null;
    }
}
