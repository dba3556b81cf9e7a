package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Navigation's NavHostController: a back stack of routes; a change recomposes its host. */
public final class NavHostController {
    private final MutableState backStack = new MutableState(Collections.emptyList());
    private int nextId;

    /** One back-stack entry: its route, and an id that keys its content in the composition. */
    public static final class Entry {
        public final Object route;
        final int id;

        Entry(Object route, int id) {
            this.route = route;
            this.id = id;
        }
    }

    public void navigate(Object route) {
        ArrayList<Entry> entries = new ArrayList<>(entries());
        // Any route is pushed unchecked, while Navigation's navigate throws
        // IllegalArgumentException for a route the graph lacks.
        entries.add(new Entry(route, nextId++));
        backStack.setValue(Collections.unmodifiableList(entries));
    }

    /** Returns to the previous route; false when there is none to return to. */
    public boolean popBackStack() {
        List<Entry> entries = entries();
        if (entries.size() < 2) {
            return false;
        }
        backStack.setValue(Collections.unmodifiableList(new ArrayList<>(entries.subList(0, entries.size() - 1))));
        return true;
    }

    public Object getCurrentRoute() {
        Entry entry = current();
        return entry == null ? null : entry.route;
    }

    Entry current() {
        List<Entry> entries = entries();
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    /** Puts the start route on an empty back stack. */
    void start(Object route) {
        if (entries().isEmpty()) {
            navigate(route);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Entry> entries() {
        return (List<Entry>) backStack.getValue();
    }
}
