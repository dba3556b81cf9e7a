/*
 * Renderer bundle that hands all its renderers and its event listener to ListenerBundle, and
 * reports a renderReady event to that listener once rendering is ready.
 */
package unnamed;

public final class AdRendererImpl extends ListenerBundle {
    public final AdEventListener listener;

    public AdRendererImpl(NonFlatAdRenderer nonFlatAdRenderer, TextAdRenderer textAdRenderer,
            ImageAdRenderer imageAdRenderer, HtmlAdRenderer htmlAdRenderer, JsRenderer jsRenderer,
            BaseRenderer baseRenderer, AdViewManager adViewManager,
            VideoAdRenderer videoAdRenderer, AdLoadRenderer adLoadRenderer,
            CreativeAdRenderer creativeAdRenderer, AdEventListener listener) {
        super(nonFlatAdRenderer, textAdRenderer, imageAdRenderer,
                htmlAdRenderer, jsRenderer, baseRenderer,
                adViewManager, videoAdRenderer, adLoadRenderer,
                creativeAdRenderer, listener);
        // Kept in this class as well, so onRenderReady reaches the same listener that was passed
        // to the superclass.
        this.listener = listener;
    }

    @Override
    public final void onRenderReady() {
        AdEventListener adListener = this.listener;
        adListener.dispatch(AdEventType.renderReady);
    }
}
