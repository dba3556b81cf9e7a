package unnamed;

/** Stand-in for Compose foundation's box measure policy: a FrameLayout that places its children by the alignment. */
final class BoxLayout {
    private BoxLayout() {
    }

    static MeasurePolicy measurePolicy(int alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, unlike Compose, which passes the box's minimum
        // constraints on to its children.
        return new MeasurePolicy(-1, alignment);
    }
}
