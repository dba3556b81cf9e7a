// Stand-in for the Mobile Ads initialisation callback interface that InitializationCallbackStub
// implements and MobileAdsService takes.
package unnamed;

import java.util.List;

public interface InitializationCallback {
    void onInitializationComplete(List statuses);
}
