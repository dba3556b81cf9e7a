package unnamed;

/** Stand-in for a lazily computed value (ResultLoader is one). */
public interface Computable {
    Object get();
}
