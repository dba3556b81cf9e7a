package unnamed;

/** Stand-in for Compose foundation's size modifiers under their compiled names. */
final class qt2 {
    /** fillMaxWidth(). */
    static final UiModifier a = SizeModifiers.FILL_WIDTH;

    private qt2() {
    }

    /** height(height). */
    static UiModifier c(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** heightIn(min, max): the stand-in keeps the minimum. */
    static UiModifier d(UiModifier modifier, float min, float max) {
        return modifier.then(UiModifier.MIN_HEIGHT, null, min);
    }

    /** size(size): width and height. */
    static UiModifier g(UiModifier modifier, float size) {
        return modifier.then(UiModifier.WIDTH, null, size).then(UiModifier.HEIGHT, null, size);
    }
}
