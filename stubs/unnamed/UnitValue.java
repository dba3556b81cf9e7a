package unnamed;

/** Stand-in for Kotlin's Unit under the name the first commit uses: the real kotlin.Unit. */
public final class UnitValue {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
