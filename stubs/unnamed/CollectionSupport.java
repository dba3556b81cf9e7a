package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Kotlin's collection helpers and Compose UI's materializeModifier (the stand-in's
 * modifiers hold no composed elements).
 */
public final class CollectionSupport {
    private CollectionSupport() {
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
