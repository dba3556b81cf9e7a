package unnamed;

/** Stand-in for the span interface SpanRecord implements (its accessors are called on SpanRecord). */
public interface SpanInfo {
}
