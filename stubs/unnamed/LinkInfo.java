package unnamed;

/** Stand-in for the LinkInfo a PdfEventListener callback receives (no member is called). */
public class LinkInfo {
}
