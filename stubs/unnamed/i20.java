package unnamed;

/** Stand-in for Compose's Composer companion: a = Composer.Empty, what an unwritten slot holds. */
final class i20 {
    static final mq5 a = (mq5) ComposerSlots.EMPTY;

    private i20() {
    }
}
