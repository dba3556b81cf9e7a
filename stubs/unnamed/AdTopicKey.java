// Stand-in for the ad SDK's topic providers that its graphs add to their sets.
package unnamed;

public final class AdTopicKey {
    static final ct6 INSTANCE = new GeneratedFactory();
    static final ct6 POLICY_PROVIDER = new GeneratedFactory();
    static final ct6 TOPIC_ENTRY = new GeneratedFactory();
}
