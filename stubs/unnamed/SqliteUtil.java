package unnamed;

/** Stand-in for Room's statement helpers. */
public final class SqliteUtil {
    private SqliteUtil() {
    }

    /** The index of the named column in the statement's rows, or -1. */
    public static int indexOfColumn(SqliteStatement statement, String name) {
        return statement.cursor().getColumnIndex(name);
    }
}
