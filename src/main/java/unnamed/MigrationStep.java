/*
 * Applies one schema change to recent_files, chosen by kind: 0 adds dateAdded and fills it from
 * lastOpened, while every other kind adds isPinned and pinnedAt. Each statement runs on its own
 * through execute, which prepares it, steps it once and closes it even when the step throws.
 */
package unnamed;

/** One schema step of AppDatabase, from startVersion to endVersion; kind picks its SQL. */
public final class MigrationStep {
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public MigrationStep(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    public void migrate(SqliteDatabase db) {
        if (kind == 0) {
            // Entries get the date they were added, taken from when they were last opened.
            execute(db, "ALTER TABLE recent_files ADD COLUMN dateAdded INTEGER NOT NULL DEFAULT 0");
            // The column must exist before this UPDATE can fill it; until then every row holds the
            // default 0.
            execute(db, "UPDATE recent_files SET dateAdded = lastOpened");
        } else {
            // Entries can be pinned; none is yet.
            execute(db, "ALTER TABLE recent_files ADD COLUMN isPinned INTEGER NOT NULL DEFAULT 0");
            // pinnedAt has no NOT NULL, so rows added here stay NULL until they are pinned.
            execute(db, "ALTER TABLE recent_files ADD COLUMN pinnedAt INTEGER");
        }
    }

    static void execute(SqliteDatabase db, String sql) {
        SqliteStatement statement = db.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
