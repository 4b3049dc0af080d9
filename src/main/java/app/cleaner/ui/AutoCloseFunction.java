/*
 * Wraps one static call on Room's auto-closing database wrapper as an androidx Function, used
 * through the single INSTANCE; apply passes the database in and always returns null.
 */
package app.cleaner.ui;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoCloseFunction implements Function {

    public static final AutoCloseFunction INSTANCE = new AutoCloseFunction();

    private AutoCloseFunction() {
    }

    @Override
    public final Object apply(Object db) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b((SupportSQLiteDatabase) db);
        return null;
    }
}
