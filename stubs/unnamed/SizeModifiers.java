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

    /** heightIn(min, max): the stand-in keeps the minimum. */
    public static UiModifier heightIn(UiModifier modifier, float min, float max) {
        return modifier.then(UiModifier.MIN_HEIGHT, null, min);
    }

    /** size(size): width and height. */
    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(UiModifier.WIDTH, null, size).then(UiModifier.HEIGHT, null, size);
    }
}
