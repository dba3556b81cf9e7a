package unnamed;

/** Stand-in for Compose foundation's size modifiers. */
public final class SizeModifiers {
    public static final UiModifier FILL_MAX = BaseModifier.INSTANCE
            .then(UiModifier.WIDTH, null, UiModifier.FILL).then(UiModifier.HEIGHT, null, UiModifier.FILL);
    public static final UiModifier FILL_WIDTH = BaseModifier.INSTANCE.then(UiModifier.WIDTH, null, UiModifier.FILL);

    private SizeModifiers() {
    }

    /** Fills the parent both ways (the stand-in sizes by whole fills, so the fraction is 1). */
    public static UiModifier fill(UiModifier modifier, float fraction) {
        return modifier.then(UiModifier.WIDTH, null, UiModifier.FILL).then(UiModifier.HEIGHT, null, UiModifier.FILL);
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(UiModifier.HEIGHT, null, height);
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(UiModifier.WIDTH, null, width);
    }
}
