// Stand-in for the Mobile Ads request configuration that MainActivity sets: the highest content
// rating of the ads and the test device ids.
package unnamed;

import java.util.List;

/**
 * Only these two settings; the Mobile Ads request configuration also holds the child-directed and
 * under-age tags.
 */
public final class RequestConfig {
    public final String maxAdContentRating;
    public final List testDeviceIds;

    public RequestConfig(String maxAdContentRating, List testDeviceIds) {
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
    }
}
