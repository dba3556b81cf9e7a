/*
 * Component that can be given an owner callback. unregister hands the component itself to that
 * owner, and subclasses handle events through onEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class OwnedComponent {
    public Function1 owner;

    public Function1 getOwner() {
        return this.owner;
    }

    public final void unregister() {
        // Reading through getOwner lets a subclass change where the owner comes from; with no
        // owner, unregister does nothing.
        Function1 owner = getOwner();
        if (owner != null) {
            owner.invoke(this);
        }
    }

    public void setOwner(FunctionDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    public abstract void onEvent(ComponentEvent event);
}
