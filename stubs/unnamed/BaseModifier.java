package unnamed;

/** Stand-in for Compose's empty Modifier (the Modifier companion). */
public final class BaseModifier extends Modifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(null, -1, null);
    }
}
