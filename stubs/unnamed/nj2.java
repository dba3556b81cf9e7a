// Stand-in for the ad SDK helpers DualSourceProvider reads a request's information with.
package unnamed;

public final class nj2 {
    private nj2() {
    }

    static Object w(kw6 info) {
        return info.value;
    }

    static String v(Object value) {
        return String.valueOf(value);
    }
}
