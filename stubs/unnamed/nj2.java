// Stand-in for the ad SDK helpers DualSourceProvider reads a request's information with, and for
// Compose UI's stringResource with format arguments (q).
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

    static String q(int id, Object[] formatArgs, UiComposer composer) {
        return composer.context.getResources().getString(id, formatArgs);
    }
}
