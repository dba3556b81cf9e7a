package unnamed;

/** Stand-in for Kotlin's Unit under the name the first commit uses: the real kotlin.Unit. */
public final class UnitResult {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
