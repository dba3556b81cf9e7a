package unnamed;

/** Stand-in for Compose animation's AnimatedVisibilityScope: the receiver of AnimatedVisibility's content. */
final class hz {
    static final hz INSTANCE = new hz();

    private hz() {
    }
}
