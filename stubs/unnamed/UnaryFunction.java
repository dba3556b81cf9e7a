package unnamed;

/** Stand-in for Kotlin's Function1 under the name the first commit uses. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
