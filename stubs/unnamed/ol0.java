package unnamed;

/** Stand-in for Compose animation's fadeIn (a) and fadeOut (b) under their compiled names. */
final class ol0 {
    final boolean enter;

    private ol0(boolean enter) {
        this.enter = enter;
    }

    static ol0 a(Object animationSpec, int defaults) {
        return new ol0(true);
    }

    static ol0 b(Object animationSpec, int defaults) {
        return new ol0(false);
    }
}
