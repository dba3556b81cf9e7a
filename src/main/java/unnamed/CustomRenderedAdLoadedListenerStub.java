package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomRenderedAdLoadedListenerStub extends w84 implements od4 {
    public static od4 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        return localInterface instanceof od4 ? (od4) localInterface : new md4(binder, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener", 1);
    }

    protected CustomRenderedAdLoadedListenerStub() {
        super(null);
    }
}
