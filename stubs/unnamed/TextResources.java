package unnamed;

/** Stand-in for Compose UI's stringResource. */
public final class TextResources {
    private TextResources() {
    }

    public static String load(int id, UiComposer composer) {
        return composer.context.getResources().getString(id);
    }
}
