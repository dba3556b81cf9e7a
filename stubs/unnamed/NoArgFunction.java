package unnamed;

/** Stand-in for Kotlin's no-argument function type (kotlin.jvm.functions.Function0). */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
