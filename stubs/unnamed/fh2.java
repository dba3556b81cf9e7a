package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy: the arrangement's and the alignment's gravities. */
final class fh2 {
    private fh2() {
    }

    static gh2 a(int horizontalArrangement, qp verticalAlignment, UiComposer composer, int changed) {
        return new gh2(horizontalArrangement | verticalAlignment.gravity);
    }
}
