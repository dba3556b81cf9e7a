package unnamed;

/** Stand-in for androidx.pdf's link destination: a point and zoom on a page. */
public final class PageDestination {
    public final float x;
    public final float y;
    public final float zoom;
    public final int page;

    public PageDestination(float x, float y, float zoom, int page) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.page = page;
    }
}
