package unnamed;

import android.view.Gravity;

/**
 * Stand-in for the channel factory called as AdTopicKey.b (ChannelHolder), and for Compose
 * foundation's Arrangement.Start, the field b (as a gravity).
 *
 * Also: Stand-in for the ad SDK's topic providers that its graphs add to their sets.
 */
public final class AdTopicKey {
    public static final int b = Gravity.START;

    private AdTopicKey() {
    }

    /** A channel of the given capacity; the other two arguments are the caller's defaults mask and marker. */
    public static QueueChannel b(int capacity, int defaults, Object marker) {
        return new QueueChannel(capacity);
    }

    static final ObjectProvider INSTANCE = new GeneratedFactory();
    static final ObjectProvider POLICY_PROVIDER = new GeneratedFactory();
    static final ObjectProvider TOPIC_ENTRY = new GeneratedFactory();
}
