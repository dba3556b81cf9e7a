package unnamed;

/** Stand-in for Compose UI's stringResource with format arguments under its compiled name. */
final class nj2 {
    private nj2() {
    }

    static String q(int id, Object[] formatArgs, UiComposer composer) {
        return composer.context.getResources().getString(id, formatArgs);
    }
}
