package unnamed;

/** Stand-in for Room's statement helpers. */
// Also: Stand-in for the ad SDK's check that a provided object is not null (SqliteUtil.o).
public final class SqliteUtil {
    private SqliteUtil() {
    }

    /** The index of the named column in the statement's rows, or -1. */
    public static int indexOfColumn(SqliteStatement statement, String name) {
        return statement.cursor().getColumnIndex(name);
    }

    public static Object o(Object value) {
        return Checks.checkNotNull(value);
    }
}
