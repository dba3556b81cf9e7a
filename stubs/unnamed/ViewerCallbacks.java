package unnamed;

/** Stand-in for the viewer-event message interface ViewerBridge forwards to. */
public interface ViewerCallbacks {
    void onDocumentChanged(ViewerEvent event);

    void onPageChanged(ViewerEvent event);

    void onZoomChanged(ViewerEvent event);

    void onSearchChanged(ViewerEvent event);
}
