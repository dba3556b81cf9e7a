package unnamed;

/** Stand-in for Compose's MeasurePolicy interface under its compiled name; LayoutPolicy is the one kind. */
public interface jj1 {
}
