package unnamed;

/** Stand-in for Compose foundation's size modifiers. */
public final class SizeModifiers {
    public static final UiModifier FILL_MAX = BaseModifier.INSTANCE
            .then(UiModifier.WIDTH, null, UiModifier.FILL).then(UiModifier.HEIGHT, null, UiModifier.FILL);
    public static final UiModifier FILL_WIDTH = BaseModifier.INSTANCE.then(UiModifier.WIDTH, null, UiModifier.FILL);

    private SizeModifiers() {
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(UiModifier.HEIGHT, null, height);
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(UiModifier.WIDTH, null, width);
    }
}
