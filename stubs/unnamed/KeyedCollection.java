package unnamed;

import java.util.Map;

/** Stand-in for Guava's multimap: its view as a map of keys to value collections. */
public interface KeyedCollection {
    Map asMap();
}
