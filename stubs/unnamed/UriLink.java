package unnamed;

import android.net.Uri;

import java.util.List;

/** Stand-in for androidx.pdf's external link: its bounds and uri. */
public final class UriLink {
    public final List bounds;
    public final Uri uri;

    public UriLink(List bounds, Uri uri) {
        this.bounds = bounds;
        this.uri = uri;
    }
}
