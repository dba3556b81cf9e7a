package unnamed;

/** Stand-in for Kotlin's Result helpers as compiled code calls them on a raw resumed value. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw result of a call that threw failure. */
    public static Object failure(Throwable failure) {
        return kotlin.ResultKt.createFailure(failure);
    }
}
