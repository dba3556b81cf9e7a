// Stand-in for the Mobile Ads initialisation callback interface that InitializationCallbackStub
// implements and MobileAdsService takes.
package unnamed;

import java.util.List;

public interface oi4 {
    void onInitializationComplete(List statuses);
}
