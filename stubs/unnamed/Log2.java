package unnamed;

/** Stand-in for the libraries' failure helpers: each throws. */
public final class Log2 {
    private Log2() {
    }

    public static void g(String message) {
        throw new IllegalStateException(message);
    }
}
