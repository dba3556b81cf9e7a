package unnamed;

/** Stand-in for Kotlin's Function0 under its bundled name: a function of no arguments. */
public interface zu0 {
    Object a();
}
