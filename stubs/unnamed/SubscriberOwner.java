package unnamed;

/**
 * Stand-in for protobuf-lite's message base (LiteMessage) under the other name the first commit
 * uses; these messages take dynamicMethod's argument as a SubscriberOwner.
 */
public abstract class SubscriberOwner extends LiteMessage {
    public abstract Object dynamicMethod(int method, SubscriberOwner argument);

    @Override
    public final Object dynamicMethod(int method, LiteMessage argument) {
        return dynamicMethod(method, (SubscriberOwner) argument);
    }
}
