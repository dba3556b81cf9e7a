package unnamed;

/** Stand-in for the viewer's navigation destination type (ToPageDestination is one). */
public interface PageRoute {
}
