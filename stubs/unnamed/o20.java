package unnamed;

import android.view.ViewGroup;

/** The composer (UiComposer) under its compiled name, with the compiled short member names. */
public class o20 extends UiComposer {
    /** inserting and compoundKey, kept in step with the composer's place. */
    public boolean S;
    public long T;

    public o20(ViewGroup host) {
        super(host);
    }

    @Override
    void position() {
        super.position();
        S = inserting;
        T = compoundKey;
    }

    public boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public LocalsMap l() {
        return currentLocals();
    }

    public void a0() {
        startNode();
    }

    public void k(NodeFactory factory) {
        createNode(factory);
    }

    public void k0() {
        useNode();
    }

    public Object L() {
        return rememberedValue();
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public void p(boolean endsNode) {
        endGroup(endsNode);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public Object j(CompositionLocal local) {
        return consume(local);
    }

    public void R() {
        skipToGroupEnd();
    }
}
