/*
 * Callback set for PDF viewer events such as loading, zooming, page changes, selection, search,
 * scrolling and touch. Only onCompleted must be implemented; every other method defaults to doing
 * nothing, so implementers override just the events they handle.
 */
package unnamed;

public interface PdfEventListener {

    void onCompleted();

    default void onLoadStarted() {
    }

    default void onLoadFinished() {
    }

    default void onZoomStarted() {
    }

    default void onPageChanged(
            int page) {
    }

    default void onZoomEnded() {
    }

    default void onSelectionChanged(
            SelectionInfo selection) {
    }

    default void onFlingStarted() {
    }

    default void onLinkClicked(
            LinkInfo link) {
    }

    default void onSearchOpened() {
    }

    default void onAnnotationTapped(
            SelectionInfo annotation) {
    }

    default void
    onSearchClosed() {
    }

    /**
     * Receives the start and end positions of a scroll plus an int reason supplied by the caller.
     */
    default void onScrolled(
            ScrollPosition from,
            ScrollPosition to,
            int reason) {
    }

    default void onToolboxShown() {
    }

    default void onToolboxHidden() {
    }

    default void onDocumentClosed() {
    }

    default void onSelectionCleared() {
    }

    default void onPageRendered() {
    }

    default void onTouchDown() {
    }

    default void onTouchUp() {
    }

    default void onScrollStopped() {
    }
}
