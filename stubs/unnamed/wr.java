package unnamed;

/** Stand-in for Compose foundation's box measure policy: a FrameLayout that places its children by the alignment. */
final class wr {
    private wr() {
    }

    static LayoutPolicy d(qp alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(-1, alignment.gravity);
    }
}
