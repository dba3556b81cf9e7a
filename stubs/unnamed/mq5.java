package unnamed;

/** Stand-in for the type of Compose's Composer.Empty under its compiled name (ComposerSlots). */
interface mq5 {
}
