package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function3;

/** Stand-in for Navigation's NavGraphBuilder: the content of each route type. */
public final class RouteGraph {
    private final HashMap<Class<?>, Function3> contents = new HashMap<>();

    /** The content is called with (route, composer, changed). */
    public void route(Class<?> type, Function3 content) {
        contents.put(type, content);
    }

    Function3 content(Object route) {
        Function3 content = contents.get(route.getClass());
        if (content == null) {
            throw new IllegalArgumentException("No destination for route " + route);
        }
        return content;
    }
}
