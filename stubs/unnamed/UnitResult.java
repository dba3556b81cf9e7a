package unnamed;

/** Stand-in for Kotlin's Unit value as the compiled callers name it. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
