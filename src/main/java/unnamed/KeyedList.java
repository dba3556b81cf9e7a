/*
 * A BaseKeyedList over the given list that also holds the PageDestination it belongs to.
 */
package unnamed;

import java.util.List;

public final class KeyedList extends BaseKeyedList {
    public final PageDestination owner;

    public KeyedList(List list, PageDestination pageDestination) {
        super(list);
        this.owner = pageDestination;
    }
}
