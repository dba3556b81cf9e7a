package unnamed;

/** Stand-in for Kotlin's two-argument function type (kotlin.jvm.functions.Function2). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
