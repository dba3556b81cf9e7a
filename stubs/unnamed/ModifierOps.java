package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's padding, scroll, click, long-click, weight and background modifiers. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static UiModifier padding(UiModifier modifier, ContentPadding padding) {
        return modifier.then(UiModifier.PADDING, null, padding.left, padding.top, padding.right, padding.bottom);
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(UiModifier.PADDING, null, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) as compiled; a bit of defaults (1 horizontal, 2 vertical) leaves that side at 0. */
    static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, new ContentPadding(start, top, end, bottom));
    }

    /** The scroll position (in px) kept across passes; the node's scroll view writes it. */
    public static ObservableValue rememberScroll(UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSlots.EMPTY) {
            state = new ObservableValue(0);
            composer.updateRememberedValue(state);
        }
        return (ObservableValue) state;
    }

    public static UiModifier verticalScroll(UiModifier modifier, ObservableValue scroll) {
        return modifier.then(UiModifier.SCROLL, scroll);
    }

    public static UiModifier clickable(UiModifier modifier, Function0 onClick) {
        return modifier.then(UiModifier.CLICK, onClick);
    }

    /** Compose foundation's combinedClickable: a tap and a long press. */
    public static UiModifier combinedClickable(UiModifier modifier, Function0 onClick, Function0 onLongClick) {
        return modifier.then(UiModifier.CLICK, onClick).then(UiModifier.LONG_CLICK, onLongClick);
    }

    public static UiModifier weight(UiModifier modifier, float weight) {
        return modifier.then(UiModifier.WEIGHT, null, weight);
    }

    public static UiModifier background(UiModifier modifier, int color) {
        return modifier.then(UiModifier.BACKGROUND, color);
    }
}
