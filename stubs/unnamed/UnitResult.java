package unnamed;

/** Stand-in for Kotlin's Unit under the names the first commit uses: the real kotlin.Unit. */
public final class UnitResult {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
