package unnamed;

/** Stand-in for Compose UI's stringResource. */
public final class TextResources {
    private TextResources() {
    }

    public static String load(int id, Composer composer) {
        return composer.context.getResources().getString(id);
    }

    /** stringResource with format arguments. */
    static String load(int id, Object[] formatArgs, Composer composer) {
        return composer.context.getResources().getString(id, formatArgs);
    }
}
