package unnamed;

import java.util.HashMap;

/** Stand-in for Navigation's NavGraphBuilder: the content of each route type. */
public final class RouteGraph {
    private final HashMap<Class<?>, TriFunction> contents = new HashMap<>();

    /** The content is called with (route, composer, changed). */
    public void route(Class<?> type, TriFunction content) {
        contents.put(type, content);
    }

    TriFunction content(Object route) {
        TriFunction content = contents.get(route.getClass());
        if (content == null) {
            throw new IllegalArgumentException("No destination for route " + route);
        }
        return content;
    }
}
