/*
 * Turns an IBinder into a CustomRenderedAdLoadedListener. A matching local implementation is
 * returned as it is, and any other binder is wrapped in a proxy built with the same interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomRenderedAdLoadedListenerStub extends BinderBase implements CustomRenderedAdLoadedListener {
    public static CustomRenderedAdLoadedListener asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        return localInterface instanceof CustomRenderedAdLoadedListener ? (CustomRenderedAdLoadedListener) localInterface : new CustomRenderedAdLoadedListenerProxy(binder, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener", 1);
    }

    protected CustomRenderedAdLoadedListenerStub() {
        super(null);
    }
}
