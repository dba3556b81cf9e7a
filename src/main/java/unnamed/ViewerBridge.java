/*
 * Adapts a BaseSubscriber to viewer events: each method runs the inherited ensureMutable check
 * before casting the inherited instance to ViewerCallbacks and calling it, so nothing reaches the
 * callbacks unless that check returns normally.
 */
package unnamed;

/**
 * Forwards each viewer event to the wrapped ViewerCallbacks instance, calling ensureMutable first in
 * every method.
 */
public final class ViewerBridge extends BaseSubscriber {
   public ViewerBridge(SubscriberOwner owner) {
      super(owner);
   }

   public final void onDocumentChanged(final ViewerEvent event) {
      super.ensureMutable();
      ((ViewerCallbacks)super.instance).onDocumentChanged(event);
   }

   public final void onPageChanged(final ViewerEvent event) {
      super.ensureMutable();
      ((ViewerCallbacks)super.instance).onPageChanged(event);
   }

   public final void onZoomChanged(final ViewerEvent event) {
      super.ensureMutable();
      ((ViewerCallbacks)super.instance).onZoomChanged(event);
   }

   public final void onSearchChanged(final ViewerEvent event) {
      super.ensureMutable();
      ((ViewerCallbacks)super.instance).onSearchChanged(event);
   }
}
