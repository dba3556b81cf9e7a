package unnamed;

/** Stand-in for Kotlin's Function3 under its compiled name (RecentFileRowComposable). */
interface pv0 extends TriFunction {
}
