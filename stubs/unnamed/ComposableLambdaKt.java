package unnamed;

/** Stand-in for Compose's rememberComposableLambda: a tracked lambda of the key and block. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposeComposable rememberComposableLambda(int key, Object block, Composer composer) {
        // Makes a new lambda on every call; Compose remembers the lambda in the composition and
        // only updates its block on later passes.
        return new ComposeComposable(key, block, true);
    }
}
