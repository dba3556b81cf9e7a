package unnamed;

public abstract class OwnedComponent {
    public PdfFunction owner;

    public PdfFunction getOwner() {
        return this.owner;
    }

    public final void unregister() {
        PdfFunction owner = getOwner();
        if (owner != null) {
            owner.f(this);
        }
    }

    public void setOwner(FunctionDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    public abstract void onEvent(ComponentEvent event);
}
