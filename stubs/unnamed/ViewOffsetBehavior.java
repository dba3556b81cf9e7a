package unnamed;

/**
 * Stand-in for material's ViewOffsetBehavior, the coordinator-layout behavior base that
 * AppBarLayout's behaviors extend; no member of it is called.
 */
public class ViewOffsetBehavior {
    public ViewOffsetBehavior() {
    }
}
