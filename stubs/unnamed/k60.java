package unnamed;

/** Stand-in for Kotlin's Continuation under its obfuscated name. */
public interface k60 extends kotlin.coroutines.Continuation {
}
