package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Stand-in for androidx.sqlite's SQLiteStatement, over android.database.sqlite: a query steps
 * through its rows, any other statement runs on its first step.
 */
public final class SqliteStatement {
    private final SQLiteDatabase db;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    SqliteStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    /** Returns whether a row is there to read. */
    public boolean step() {
        int type = DatabaseUtils.getSqlStatementType(sql);
        if (type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA) {
            return cursor().moveToNext();
        }
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            bindAll(statement);
            statement.execute();
        } finally {
            statement.close();
        }
        return false;
    }

    Cursor cursor() {
        if (cursor == null) {
            // Bindings are read once, here, and with no reset the query cannot rerun, unlike
            // androidx.sqlite.
            cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }
        return cursor;
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
