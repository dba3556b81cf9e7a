package unnamed;

/** Stand-in for Tink's argument failure helper: f throws IllegalArgumentException. */
public final class ad2 {
    private ad2() {
    }

    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }
}
