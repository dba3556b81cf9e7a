package unnamed;

/** Stand-in for Compose's ProvidableCompositionLocal under its compiled name. */
public class vx2 extends CompositionLocal {
    public vx2(Object defaultValue) {
        super(defaultValue);
    }
}
