/*
 * Draws a row's leading slot from the transition's current selectionMode. When it is true, a
 * checkbox shows selected and reports taps through onSelect; when it is false, a 28-unit square
 * filled with MARK_COLOR is drawn. Each branch runs in its own composer group with its own key, so
 * switching modes swaps one group for the other.
 */
package unnamed;

import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The row's leading content for the selection transition's state: in selection mode a checkbox of
 * the row's selection, else the file's mark (art the project lacks: a plain square).
 */
final class RowLeadingContent implements Function4<Object, Object, Object, Object, Object> {
    static final int MARK_COLOR = Color.rgb(0xC6, 0x28, 0x28);

    final Function1 onSelect;
    final boolean selected;

    RowLeadingContent(Function1 onSelect, boolean selected) {
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object selectionMode, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // selectionMode arrives as an Object and must be a Boolean; a null value fails the
        // unboxing.
        if ((Boolean) selectionMode) {
            composer.startGroup(-2060432081);
            Controls.checkbox(composer, this.selected, this.onSelect, BaseModifier.INSTANCE);
            composer.endGroup(false);
        } else {
            composer.startGroup(-2060226014);
            // The size is applied before the background, so the color fills exactly the 28 by 28
            // square.
            RuntimeSupport.spacer(composer, ModifierOps.background(SizeModifiers.size(BaseModifier.INSTANCE, 28.0F), MARK_COLOR));
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
