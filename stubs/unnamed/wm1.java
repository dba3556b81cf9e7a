package unnamed;

/** Stand-in for Compose's Modifier interface under its compiled name; UiModifier is the one kind. */
public interface wm1 {
}
