package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's ComposableLambdaImpl: runs its block inside a group of its key, as a
 * (composer, changed), a (parameter, composer, changed) or a (scope, parameter, composer, changed)
 * function.
 */
public final class ComposeComposable implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposeComposable(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        // Starts a plain group, and tracked is only stored; Compose's ComposableLambdaImpl starts
        // a restart group and records a scope so that only this lambda recomposes when its block
        // changes.
        uiComposer.startGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        uiComposer.endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object parameter, Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        uiComposer.startGroup(key);
        Object result = ((Function3) block).invoke(parameter, composer, changed);
        uiComposer.endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object parameter, Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        uiComposer.startGroup(key);
        Object result = ((Function4) block).invoke(scope, parameter, composer, changed);
        uiComposer.endGroup(false);
        return result;
    }
}
