package unnamed;

/** Stand-in for Compose foundation's RowScope.weight(1f) under its compiled name. */
final class hh2 {
    private hh2() {
    }

    static UiModifier a() {
        return ModifierOps.weight(BaseModifier.INSTANCE, 1f);
    }
}
