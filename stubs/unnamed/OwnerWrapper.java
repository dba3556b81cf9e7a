package unnamed;

/** Stand-in for the fragment library's wrapper that hands a fragment on as a view-model owner. */
public final class OwnerWrapper {
    public final Object owner;

    public OwnerWrapper(Object owner) {
        this.owner = owner;
    }
}
