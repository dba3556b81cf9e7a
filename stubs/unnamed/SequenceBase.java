package unnamed;

/** Stand-in for the base of Kotlin's sequence helper class (SequencesKt extends it). */
public abstract class SequenceBase {
}
