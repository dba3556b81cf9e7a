/*
 * Binder stub for initialization callbacks. Transaction 1 unmarshals a list of adapter statuses
 * and hands it to onInitializationComplete. With kind 0 that list goes to a listener; any other
 * kind marks a MobileAdsManager as initialized and takes over its pending listeners.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallbackStub extends BinderBase implements InitializationCallback {
    public final int kind;
    public final Object target;

    public InitializationCallbackStub(int kind, Object target) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Any other code returns false without reading data or writing reply.
        if (code == 1) {
            ArrayList statuses = data.createTypedArrayList(AdapterStatusParcel.CREATOR);
            // The list is read and the parcel is checked for leftover data before the callback
            // runs and before the reply is written.
            ParcelReader.enforceNoDataAvail(data);
            onInitializationComplete(statuses);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void onInitializationComplete(List list) {
        switch (this.kind) {
            case 0:
                ((InitializationCompleteListener) this.target).onInitializationComplete(list);
                break;
            default:
                MobileAdsManager owner = (MobileAdsManager) this.target;
                ArrayList pending;
                // Both flags and the listener list change inside one initLock block, so any other
                // code that locks initLock sees them change together.
                synchronized (owner.initLock) {
                    owner.initializing = false;
                    owner.initialized = true;
                    // The copy lets work continue outside the lock while the shared list is
                    // cleared.
                    pending = new ArrayList(owner.initListeners);
                    owner.initListeners.clear();
                }
                MobileAdsManager.statusMap(list);
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    ((InitListener) pending.get(i)).getClass();
                }
                break;
        }
    }
}
