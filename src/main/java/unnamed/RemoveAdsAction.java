package unnamed;

import android.content.Context;

/**
 * Remove ads (SettingsScreen). A placeholder until BillingManager joins the build: the billing
 * issue gives it the purchase flow.
 */
public final class RemoveAdsAction implements NoArgFunction {
    public final Context context;
    public final f80 scope;
    public final RequestGate host;
    public final String notConnected;

    public RemoveAdsAction(Context context, f80 scope, RequestGate host, String notConnected) {
        this.context = context;
        this.scope = scope;
        this.host = host;
        this.notConnected = notConnected;
    }

    @Override
    public Object invoke() {
        return UnitResult.INSTANCE;
    }
}
