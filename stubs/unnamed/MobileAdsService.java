// Stand-in for the Mobile Ads settings service interface (a Play services binder). Nothing
// implements it here: MobileAdsManager finds no service.
package unnamed;

import android.os.RemoteException;

public interface MobileAdsService {
    void setInitializationCallback(InitializationCallback callback) throws RemoteException;

    void setAdapterCreator(AdapterCreator creator) throws RemoteException;
}
