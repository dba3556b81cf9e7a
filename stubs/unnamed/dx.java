package unnamed;

/** Stand-in for Kotlin's ClassReference: the KClass of a Java class, equal for one class. */
public final class dx {
    public final Class jClass;

    public dx(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof dx && ((dx) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
