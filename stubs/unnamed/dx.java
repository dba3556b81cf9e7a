package unnamed;

/** Stand-in for Kotlin's class reference (ClassReference): the Java class it names. */
public final class dx {
    public final Class jClass;

    public dx(Class jClass) {
        this.jClass = jClass;
    }
}
