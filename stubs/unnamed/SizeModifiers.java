package unnamed;

/** Stand-in for Compose foundation's size modifiers. */
public final class SizeModifiers {
    public static final Modifier FILL_MAX = BaseModifier.INSTANCE
            .then(Modifier.WIDTH, null, Modifier.FILL).then(Modifier.HEIGHT, null, Modifier.FILL);
    public static final Modifier FILL_WIDTH = BaseModifier.INSTANCE.then(Modifier.WIDTH, null, Modifier.FILL);

    private SizeModifiers() {
    }

    /** Fills the parent both ways (the stand-in sizes by whole fills, so the fraction is 1). */
    public static Modifier fill(Modifier modifier, float fraction) {
        return modifier.then(Modifier.WIDTH, null, Modifier.FILL).then(Modifier.HEIGHT, null, Modifier.FILL);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(Modifier.HEIGHT, null, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(Modifier.WIDTH, null, width);
    }

    /** heightIn(min, max): the stand-in keeps the minimum. */
    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier.then(Modifier.MIN_HEIGHT, null, min);
    }

    /** size(size): width and height. */
    public static Modifier size(Modifier modifier, float size) {
        return height(width(modifier, size), size);
    }
}
