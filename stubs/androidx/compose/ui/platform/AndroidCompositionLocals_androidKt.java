/*
 * b holds a CompositionLocal built with null.
 */
package androidx.compose.ui.platform;

import unnamed.CompositionLocal;

/** Stand-in for Compose UI's Android composition locals: b is LocalContext, which the composer provides. */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal b = new CompositionLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
