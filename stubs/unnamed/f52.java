package unnamed;

/** Stand-in for Compose's composition-locals map type under its compiled name; LocalsMap is the one kind. */
public interface f52 {
}
