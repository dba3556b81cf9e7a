package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's padding, scroll, click, long-click, weight and background modifiers. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return modifier.then(Modifier.PADDING, null, padding.left, padding.top, padding.right, padding.bottom);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(Modifier.PADDING, null, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) as compiled; a bit of defaults (1 horizontal, 2 vertical) leaves that side at 0. */
    static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, new PaddingValues(start, top, end, bottom));
    }

    /** The scroll position (in px) kept across passes; the node's scroll view writes it. */
    public static MutableState rememberScroll(Composer composer) {
        // This stub keeps the position with remember only, while Compose's rememberScrollState
        // uses rememberSaveable, so the position also survives activity recreation.
        Object state = composer.rememberedValue();
        if (state == ComposerSlots.EMPTY) {
            state = new MutableState(0);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    public static Modifier verticalScroll(Modifier modifier, MutableState scroll) {
        return modifier.then(Modifier.SCROLL, scroll);
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return modifier.then(Modifier.CLICK, onClick);
    }

    /** Compose foundation's combinedClickable: a tap and a long press. */
    public static Modifier combinedClickable(Modifier modifier, Function0 onClick, Function0 onLongClick) {
        return modifier.then(Modifier.CLICK, onClick).then(Modifier.LONG_CLICK, onLongClick);
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return modifier.then(Modifier.WEIGHT, null, weight);
    }

    public static Modifier background(Modifier modifier, int color) {
        return modifier.then(Modifier.BACKGROUND, color);
    }
}
