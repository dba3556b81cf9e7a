package unnamed;

/** Stand-in for one end of a span (SpanRecord's source and link target); no member is called. */
public class SpanEndpoint {
}
