package unnamed;

/** Stand-in for the first argument of a Resolver (no member is called). */
public class ResolveRequest {
}
