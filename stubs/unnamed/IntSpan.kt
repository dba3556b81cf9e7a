package unnamed

/** Stand-in for Kotlin's IntProgression as the viewer uses it: a range of pages, first to last. */
class IntSpan(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int)
