/*
 * Every invoke sets the held MutableState to true, whatever the kind, so whoever reads that flag
 * shows its dialog. Nothing here sets it back to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a settings dialog by setting its flag: kind 9 the theme dialog, kind 10 the language dialog. */
public final class SetStateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public SetStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
