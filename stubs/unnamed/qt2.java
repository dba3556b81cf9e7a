package unnamed;

/** Stand-in for Compose foundation's size modifiers under their compiled names. */
final class qt2 {
    /** fillMaxWidth(). */
    static final wm1 a = SizeModifiers.FILL_WIDTH;

    private qt2() {
    }

    /** height(height). */
    static wm1 c(wm1 modifier, float height) {
        return SizeModifiers.height((UiModifier) modifier, height);
    }

    /** heightIn(min, max): the stand-in keeps the minimum. */
    static wm1 d(wm1 modifier, float min, float max) {
        return ((UiModifier) modifier).then(UiModifier.MIN_HEIGHT, null, min);
    }

    /** size(size): width and height. */
    static wm1 g(wm1 modifier, float size) {
        return ((UiModifier) modifier).then(UiModifier.WIDTH, null, size).then(UiModifier.HEIGHT, null, size);
    }
}
