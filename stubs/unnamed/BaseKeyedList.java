package unnamed;

import java.util.List;

/** Stand-in for androidx.pdf's link base: the bounds a link covers. */
public class BaseKeyedList {
    public final List list;

    public BaseKeyedList(List list) {
        this.list = list;
    }
}
