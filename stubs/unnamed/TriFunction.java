package unnamed;

/** Stand-in for Kotlin's three-argument function type (kotlin.jvm.functions.Function3). */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
