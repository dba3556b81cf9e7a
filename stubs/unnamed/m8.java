package unnamed;

/** Stand-in for Compose foundation's padding modifiers under their compiled names. */
final class m8 {
    private m8() {
    }

    /** padding(horizontal, vertical); a bit of defaults (1 horizontal, 2 vertical) leaves that side at 0. */
    static wm1 K(wm1 modifier, float horizontal, float vertical, int defaults) {
        return ModifierOps.paddingSymmetric((UiModifier) modifier,
                (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    static wm1 L(wm1 modifier, float start, float top, float end, float bottom) {
        return ModifierOps.padding((UiModifier) modifier, new ContentPadding(start, top, end, bottom));
    }
}
