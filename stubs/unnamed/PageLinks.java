package unnamed;

import java.util.List;

/** Stand-in for androidx.pdf's links of a page. */
public final class PageLinks {
    public final List gotoLinks;
    public final List uriLinks;

    public PageLinks(List gotoLinks, List uriLinks) {
        this.gotoLinks = gotoLinks;
        this.uriLinks = uriLinks;
    }
}
