package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Stand-in for Room's open helper, over android's SQLiteOpenHelper: a new file gets the schema's
 * tables, an older one the migration steps up to the schema's version, and each opened file is
 * checked against the schema.
 */
public abstract class OpenHelper {
    public final int version;
    private SQLiteOpenHelper helper;

    protected OpenHelper(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SqliteDatabase db);

    /** Throws IllegalStateException when the file's tables differ from the schema. */
    public abstract void validate(SqliteDatabase db);

    final synchronized SQLiteDatabase open(Context context, String name, List<MigrationStep> migrations) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, name, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createAllTables(new SqliteDatabase(db));
                }

                // With no onDowngrade, SQLiteOpenHelper's default throws on a downgrade, where
                // Room runs its migration search.
                @Override
                public void onUpgrade(SQLiteDatabase db, int from, int to) {
                    while (from < to) {
                        MigrationStep step = null;
                        // The last listed step wins here, while Room takes the one reaching
                        // furthest toward the target.
                        for (MigrationStep each : migrations) {
                            if (each.startVersion == from && each.endVersion <= to) {
                                step = each;
                            }
                        }
                        if (step == null) {
                            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
                        }
                        step.migrate(new SqliteDatabase(db));
                        from = step.endVersion;
                    }
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    validate(new SqliteDatabase(db));
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
