package unnamed;

import kotlin.Unit;

/** Opens a settings dialog by setting its flag: kind 9 the theme dialog, kind 10 the language dialog. */
public final class SetStateAction implements NoArgFunction {
    public final ObservableValue state;
    public final int kind;

    public SetStateAction(ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
