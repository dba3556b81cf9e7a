package unnamed;

/** Stand-in for a Kotlin sequence under the name the first commit uses. */
public interface ValueSequence extends kotlin.sequences.Sequence {
}
