package unnamed;

/** Stand-in for the SelectionInfo a PdfEventListener callback receives (no member is called). */
public class SelectionInfo {
}
