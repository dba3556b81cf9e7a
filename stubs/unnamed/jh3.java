package unnamed;

/**
 * Stand-in for the coordinator-layout behavior base that material's AppBarLayout behaviors
 * extend; no member of it is called.
 */
public class jh3 {
    public jh3() {
    }
}
