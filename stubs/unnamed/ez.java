package unnamed;

/** Stand-in for Compose foundation's columnMeasurePolicy under its compiled name. */
final class ez {
    private ez() {
    }

    static gz a(qp horizontalAlignment, UiComposer composer, int changed) {
        return new gz(horizontalAlignment.gravity);
    }
}
