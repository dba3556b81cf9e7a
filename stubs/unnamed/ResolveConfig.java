package unnamed;

/** Stand-in for the second argument of a Resolver (no member is called). */
public class ResolveConfig {
}
