package unnamed;

/** Stand-in for the key type that Tink's key creator (nd6) returns; nothing is called on it. */
public class AnnotationRegistry {
    protected AnnotationRegistry() {
    }
}
