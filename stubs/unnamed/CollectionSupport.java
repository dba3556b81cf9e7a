package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's collection helpers. */
public final class CollectionSupport {
    private CollectionSupport() {
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
