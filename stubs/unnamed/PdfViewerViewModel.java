package unnamed;

/** Stand-in for androidx.pdf's viewer view model; only its type is used so far. */
public class PdfViewerViewModel {
}
