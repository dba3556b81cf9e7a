/*
 * Holds just the document's uri. Without an equals override, two routes for the same uri compare
 * by identity.
 */
package unnamed;

import android.net.Uri;

/** The viewer's navigation route: the document it shows. */
public final class ViewerRoute {
    public final Uri uri;

    public ViewerRoute(Uri uri) {
        this.uri = uri;
    }
}
