package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx.sqlite's SQLiteConnection, over an open android SQLiteDatabase. */
public final class SqliteDatabase {
    final SQLiteDatabase db;

    SqliteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public SqliteStatement prepare(String sql) {
        return new SqliteStatement(db, sql);
    }
}
