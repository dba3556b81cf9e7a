package unnamed;

/** Stand-in for the component interface AbstractNamedComponent implements (no member is called). */
public interface NamedComponent {
}
