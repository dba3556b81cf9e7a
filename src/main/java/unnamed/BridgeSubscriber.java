/*
 * Final subscriber that adds nothing of its own and hands its owner straight to the base
 * subscriber.
 */
package unnamed;

public final class BridgeSubscriber extends BaseSubscriber {
    public BridgeSubscriber(SubscriberOwner owner) {
        super(owner);
    }
}
