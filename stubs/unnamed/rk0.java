package unnamed;

import java.util.List;

/** Stand-in for Kotlin's empty list under its obfuscated name: the real kotlin emptyList(). */
public final class rk0 {
    public static final List l = kotlin.collections.CollectionsKt.emptyList();

    private rk0() {
    }
}
