/*
 * Opens a web address from the settings screen with a VIEW intent. Kind 1 builds the store listing
 * address from this app's package name; every other kind reads the privacy policy address from the
 * string resources.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanrelix.pdfreader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens an address from the settings: kind 1 this app's store page, kind 2 the privacy policy. */
public final class ContextAction implements Function0 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String address = kind == 1
                ? "https://play.google.com/store/apps/details?id=" + context.getPackageName()
                : context.getString(R.string.privacy_policy_url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        return Unit.INSTANCE;
    }
}
