package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** AppDatabase's schema, version 5: creates recent_files in a new file and checks an opened one. */
public final class OpenHelperFactory extends OpenHelper {
    /** Each column as name, type, not null and primary key position, in table order. */
    private static final List<String> COLUMNS = Arrays.asList(
            "uri TEXT 1 1", "fileName TEXT 1 0", "pageCount INTEGER 1 0", "fileSize INTEGER 1 0",
            "originalUri TEXT 0 0", "lastOpened INTEGER 1 0", "dateAdded INTEGER 1 0",
            "isPinned INTEGER 1 0", "pinnedAt INTEGER 0 0");

    public OpenHelperFactory(RoomDatabase database) {
        super(5);
    }

    @Override
    public void createAllTables(SqliteDatabase db) {
        MigrationStep.execute(db, "CREATE TABLE IF NOT EXISTS recent_files (uri TEXT NOT NULL, fileName TEXT NOT NULL, "
                + "pageCount INTEGER NOT NULL, fileSize INTEGER NOT NULL, originalUri TEXT, lastOpened INTEGER NOT NULL, "
                + "dateAdded INTEGER NOT NULL, isPinned INTEGER NOT NULL, pinnedAt INTEGER, PRIMARY KEY(uri))");
    }

    @Override
    public void validate(SqliteDatabase db) {
        ArrayList<String> found = new ArrayList<>();
        // SQLite returns one row per column in table order, which is why COLUMNS must list them in
        // the same order.
        SqliteStatement statement = db.prepare("PRAGMA table_info(recent_files)");
        try {
            int name = SqliteUtil.indexOfColumn(statement, "name");
            int type = SqliteUtil.indexOfColumn(statement, "type");
            int notNull = SqliteUtil.indexOfColumn(statement, "notnull");
            int primaryKey = SqliteUtil.indexOfColumn(statement, "pk");
            while (statement.step()) {
                // Example: uri, TEXT, not null, first primary key column, becomes "uri TEXT 1 1".
                found.add(statement.getText(name) + " " + statement.getText(type) + " "
                        + statement.getLong(notNull) + " " + statement.getLong(primaryKey));
            }
        } finally {
            // Closed in finally so a failing step still releases the statement.
            statement.close();
        }
        if (!found.equals(COLUMNS)) {
            throw new IllegalStateException("Migration didn't properly handle recent_files. Expected: " + COLUMNS + " Found: " + found);
        }
    }
}
