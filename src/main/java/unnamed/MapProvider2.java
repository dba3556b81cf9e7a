/*
 * Narrows the asMap method inherited from KeyedCollection to return a Map.
 */
package unnamed;

import java.util.Map;

public interface MapProvider2 extends KeyedCollection {
    @Override
    Map asMap();
}
