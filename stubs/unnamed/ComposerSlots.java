package unnamed;

/** Stand-in for Compose's Composer.Empty: what an unwritten slot holds. */
public final class ComposerSlots {
    public static final Object EMPTY = new ComposerSlots();

    private ComposerSlots() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
