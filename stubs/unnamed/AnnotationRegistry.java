package unnamed;

/** Stand-in for the type nd6 returns (no member of it is called there). */
public class AnnotationRegistry {
}
