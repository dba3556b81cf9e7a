// Stand-in for the ad SDK's check that a provided object is not null (SqliteUtil.o).
package unnamed;

public final class SqliteUtil {
    private SqliteUtil() {
    }

    public static Object o(Object value) {
        return Checks.checkNotNull(value);
    }
}
