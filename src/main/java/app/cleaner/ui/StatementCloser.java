/*
 * Room function, used through a single instance, that passes the statement it receives to
 * AutoClosingSupportSqliteStatement.a and returns null. An argument that is not a
 * SupportSQLiteStatement fails the cast with ClassCastException.
 */
package app.cleaner.ui;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementCloser implements Function {
    public static final StatementCloser INSTANCE = new StatementCloser();

    private StatementCloser() {
    }

    @Override
    public final Object apply(Object statement) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.a((SupportSQLiteStatement) statement);
        return null;
    }
}
