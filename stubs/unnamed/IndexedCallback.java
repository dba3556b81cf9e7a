package unnamed;

/**
 * Stand-in for the viewer fragment's password-dialog listener (kind 14): a password reloads the
 * document with it; a cancel leaves the viewer.
 */
public final class IndexedCallback implements PasswordDialog.Listener {
    private final PdfViewerFragment fragment;

    public IndexedCallback(int kind, PdfViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPasswordSubmitted(String password) {
        PdfViewerViewModel viewModel = fragment.getViewModel();
        viewModel.loadDocument(viewModel.getDocumentUri(), password);
    }

    @Override
    public void onDialogCancelled() {
        HostActivity activity = fragment.getHostActivity();
        if (activity != null) {
            activity.activity.onBackPressed();
        }
    }
}
