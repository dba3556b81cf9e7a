package unnamed;

/** Stand-in for Compose's Modifier companion (the empty modifier) under its compiled name. */
interface tm1 extends wm1 {
    tm1 a = BaseModifier.INSTANCE;
}
