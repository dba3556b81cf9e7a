package unnamed;

import android.content.Context;

/**
 * Restore purchases (SettingsScreen). A placeholder until BillingManager joins the build: the
 * billing issue gives it its query and messages.
 */
public final class RestorePurchasesAction implements NoArgFunction {
    public final Context context;
    public final f80 scope;
    public final RequestGate host;
    public final String notConnected;
    public final ObservableValue adFree;
    public final String restored;
    public final String notFound;

    public RestorePurchasesAction(Context context, f80 scope, RequestGate host, String notConnected,
            ObservableValue adFree, String restored, String notFound) {
        this.context = context;
        this.scope = scope;
        this.host = host;
        this.notConnected = notConnected;
        this.adFree = adFree;
        this.restored = restored;
        this.notFound = notFound;
    }

    @Override
    public Object invoke() {
        return UnitResult.INSTANCE;
    }
}
