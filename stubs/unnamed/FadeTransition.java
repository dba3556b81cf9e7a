package unnamed;

/** Stand-in for Compose animation's fadeIn and fadeOut. */
final class FadeTransition {
    final boolean enter;

    private FadeTransition(boolean enter) {
        this.enter = enter;
    }

    /**
     * Unlike Compose, whose fadeIn animates with it, this ignores animationSpec.
     */
    static FadeTransition fadeIn(Object animationSpec, int defaults) {
        return new FadeTransition(true);
    }

    static FadeTransition fadeOut(Object animationSpec, int defaults) {
        return new FadeTransition(false);
    }
}
