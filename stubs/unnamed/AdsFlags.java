// Stand-in for the Mobile Ads flags MainActivity reads, and their loading. There is no server
// configuration to load here, so each flag keeps its default.
package unnamed;

import android.content.Context;

public final class AdsFlags {
    public static final Flag threadedInit = new Flag("threadedInit", Boolean.FALSE);

    private AdsFlags() {
    }

    public static void load(Context context) {
    }
}
