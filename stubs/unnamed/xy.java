package unnamed;

/** Stand-in for Material's LocalColorScheme under its compiled name. */
public final class xy {
    public static final vx2 a = new vx2(vy.LIGHT);

    private xy() {
    }
}
