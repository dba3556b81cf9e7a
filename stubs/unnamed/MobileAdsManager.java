// Stand-in for the Mobile Ads settings manager that MainActivity starts (mj5 in
// InitializationCallbackStub). There are no Play services here, so no ad service is found:
// service stays null and initialisation finishes on the calling thread.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object settingsLock = new Object();
    public final Object initLock = new Object();
    public final ArrayList initListeners = new ArrayList();
    public RequestConfig requestConfiguration = new RequestConfig(null, new ArrayList());
    public MobileAdsService service;
    public boolean initializing;
    public boolean initialized;
    public AdFormatLoader interstitialLoader;
    public AdFormatLoader rewardedLoader;
    public AdFormatLoader appOpenLoader;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    /** Binds the ad service when there is one; here there is none, so service stays null. */
    public void ensureService(Context context) throws RemoteException {
    }

    /** Finishes initialisation the way the service's callback would, with no adapters. */
    public void initializeOnCallingThread() {
        new InitializationCallbackStub(1, this).onInitializationComplete(new ArrayList());
    }

    /** The status of each adapter by class name; with no ad service there are no adapters. */
    public Map getInitializationStatus() {
        return statusMap(Collections.EMPTY_LIST);
    }

    /** Turns the adapter statuses the service reports into a map by adapter class name. */
    static Map statusMap(List statuses) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object status : statuses) {
            AdapterStatusParcel adapter = (AdapterStatusParcel) status;
            map.put(adapter.name, new AdapterStatus(adapter.name, adapter.latency, adapter.description, adapter.ready));
        }
        return Collections.unmodifiableMap(map);
    }
}
