/*
 * A single Function1 whose behaviour is picked by the kind code set at construction, with payload
 * holding the object that case works on. Kind 0 passes the payload node to the callback given as
 * input. Kind 1 forwards a TextContextMenuData node's data to a nested NodeFunction. Kind 2 copies
 * an autofill toggle into a PropertyStore, and kind 3 writes three values into a SemanticsBuilder.
 * Any other kind builds a full-size FrameLayout for a Context and hands it to the payload
 * callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillValue;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NodeFunction implements Function1 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke(Object input) {
        // Each case casts input and payload to the types that case expects, so a kind paired with
        // the wrong objects throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function1) input).invoke((Node) this.payload);
                return Unit.INSTANCE;
            case 1:
                ModifierNode node = (ModifierNode) input;
                // Only TextContextMenuData nodes are handled. Any other node calls LibraryLog.error and
                // yields null.
                if (node instanceof TextContextMenuData) {
                    ((NodeFunction) this.payload).invoke(((TextContextMenuData) node).data);
                    // TRUE tells the caller the node was handled.
                    return Boolean.TRUE;
                } else {
                    LibraryLog.error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
            case 2:
                PropertyStore builder = (PropertyStore) this.payload;
                AutofillValue value = ((AutofillNode) input).value;
                Boolean v = null;
                // Only toggle-type autofill values set a state. Any other value leaves v null, so
                // the method returns false and the builder is unchanged.
                if (value.isToggle()) {
                    v = Boolean.valueOf(value.getToggleValue());
                }
                if (v != null) {
                    boolean bool = v.booleanValue();
                    // true maps to ToggleState.On and false to ToggleState.Off, and the state is
                    // stored under SemanticsKeys.TOGGLED.
                    ToggleState state = bool ? ToggleState.On : ToggleState.Off;
                    PropertyKey[] keys = PropertyKeys.keys;
                    SemanticsKey toggledKey = SemanticsKeys.TOGGLED;
                    PropertyKey property = PropertyKeys.keys[25];
                    builder.set(toggledKey, state);
                    return true;
                }
                return false;
            case 3:
                ValueTriple triple = (ValueTriple) this.payload;
                SemanticsBuilder sb = (SemanticsBuilder) input;
                // getClass() acts as a null check: a null builder throws NullPointerException
                // before any put.
                sb.getClass();
                // Each value is read through get() at call time, so the builder receives the
                // current values.
                SemanticsBuilder.put(sb, "first", triple.first.get());
                SemanticsBuilder.put(sb, "second", triple.second.get());
                SemanticsBuilder.put(sb, "third", triple.third.get());
                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) this.payload;
                Context context2 = (Context) input;
                context2.getClass();
                // A null context was already rejected by getClass() above.
                FrameLayout fl = new FrameLayout(context2);
                fl.setId(View.generateViewId());
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the
                // frame fills its parent. generateViewId gives it an id to be found by.
                fl.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // The callback gets the frame before it is returned, so it can configure the frame
                // or add children first.
                callback.invoke(fl);
                return fl;
        }
    }

    /**
     * Builds a kind 1 function whose payload is the given nested NodeFunction.
     */
    public NodeFunction(NodeFunction scope, Scope element) {
        this.kind = 1;
        this.payload = scope;
    }

    public NodeFunction(int n, Object object) {
        this.kind = n;
        this.payload = object;
    }
}
