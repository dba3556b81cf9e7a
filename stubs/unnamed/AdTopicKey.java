package unnamed;

/** Stand-in for the ad SDK's topic providers that its graphs add to their sets. */
public final class AdTopicKey {
    private AdTopicKey() {
    }

    static final ObjectProvider INSTANCE = new GeneratedFactory();
    static final ObjectProvider POLICY_PROVIDER = new GeneratedFactory();
    static final ObjectProvider TOPIC_ENTRY = new GeneratedFactory();
}
