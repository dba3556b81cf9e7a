package unnamed;

/** Stand-in for Compose animation's AnimatedVisibilityScope: the receiver of AnimatedVisibility's content. */
final class AnimatedVisibilityScope {
    static final AnimatedVisibilityScope INSTANCE = new AnimatedVisibilityScope();

    private AnimatedVisibilityScope() {
    }
}
