// Stand-in for a Mobile Ads loader of one ad format. It only keeps its context and format: no
// ads are served here.
package unnamed;

import android.content.Context;

public final class AdFormatLoader {
    public final Context context;
    public final AdFormat format;

    public AdFormatLoader(Context context, AdFormat format) {
        this.context = context;
        this.format = format;
    }
}
