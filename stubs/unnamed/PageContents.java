package unnamed;

import java.util.List;

/** Stand-in for androidx.pdf's content of a page: its text and images. */
public final class PageContents {
    public final List textItems;
    public final List imageItems;

    public PageContents(List textItems, List imageItems) {
        this.textItems = textItems;
        this.imageItems = imageItems;
    }
}
