/*
 * Shows one recent file's thumbnail as a clickable image cell with a grey background. On the first
 * composition, invoke stores a MutableState that starts at null in the composer's slot. It then
 * launches a PdfActionCoroutine (kind 10), with the file's uri passed as the effect's key, and
 * that coroutine fills the state through a ProducedState wrapper. On every composition the
 * modifier chain (size, background, click) and the state's current bitmap go to Controls.image, so
 * the image reads null until the coroutine sets a value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lanrelix.pdfreader.data.RecentFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The row's trailing content (kind 2), shown while not in selection mode: the file's thumbnail,
 * its first page, loaded on IO; a tap on it opens the file.
 */
final class RowThumbnailContent implements Function3 {
    /**
     * Light grey background for the cell, built once for all rows and drawn under the image.
     */
    static final int PLACEHOLDER_COLOR = Color.rgb(0xE0, 0xE0, 0xE0);

    final Object captured;
    final int kind;
    final Object action;

    RowThumbnailContent(Object captured, int kind, Object action) {
        this.captured = captured;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        RecentFile file = (RecentFile) this.captured;
        Function0 onClick = (Function0) this.action;
        Object remembered = composer.rememberedValue();
        // ComposerSlots.EMPTY marks a slot with nothing remembered yet, which happens only on the
        // first composition. Later compositions get back the same state object, so a bitmap that
        // has already loaded is kept instead of being reset to null.
        if (remembered == ComposerSlots.EMPTY) {
            remembered = new MutableState(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState thumbnail = (MutableState) remembered;
        // produceState: kind 10 fills the state once, on IO.
        Effects.launched(composer, file.getUri(), (launchScope, continuation) ->
                new PdfActionCoroutine(composer.context, file, null, 10).invoke(new ProducedState(thumbnail), continuation));
        // Height 56 and width 40 give a portrait cell, with a height-to-width ratio of 1.4 like a
        // page.
        Modifier modifier = SizeModifiers.width(SizeModifiers.height(BaseModifier.INSTANCE, 56.0F), 40.0F);
        modifier = ModifierOps.clickable(ModifierOps.background(modifier, PLACEHOLDER_COLOR), onClick);
        Controls.image(composer, (Bitmap) thumbnail.getValue(), file.fileName, modifier);
        return Unit.INSTANCE;
    }
}
