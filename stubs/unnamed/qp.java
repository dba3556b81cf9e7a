package unnamed;

/** Stand-in for a Compose Alignment, as a view gravity. */
final class qp {
    final int gravity;

    qp(int gravity) {
        this.gravity = gravity;
    }
}
