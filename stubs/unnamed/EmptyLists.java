package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's empty list (emptyList()). */
public final class EmptyLists {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
