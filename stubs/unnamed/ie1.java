package unnamed;

/** Stand-in for a pending result (a listenable future); Resolver names it as its return type. */
public interface ie1 {
}
