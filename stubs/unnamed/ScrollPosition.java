package unnamed;

/** Stand-in for the ScrollPosition a PdfEventListener callback receives (no member is called). */
public class ScrollPosition {
}
