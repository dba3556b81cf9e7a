/*
 * Creates a DAO for the given database when invoked. Kind 2 yields a new RecentFileDao_Impl; any
 * other kind throws IllegalStateException naming that kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds a DAO of a database on first use; kind 2 is AppDatabase's RecentFileDao. */
public final class DaoFactory implements Function0<Object> {
    public final int kind;
    public final RoomDatabase database;

    public DaoFactory(int kind, RoomDatabase database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return new RecentFileDao_Impl(database);
        }
        throw new IllegalStateException("No DAO of kind " + kind);
    }
}
