package unnamed;

/**
 * Stand-in for protobuf-lite's generated builder base: it edits a mutable instance of its
 * message, and ensureMutable makes a fresh copy first when the one it holds has been frozen.
 */
public abstract class BaseSubscriber {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public BaseSubscriber(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            this.instance = this.instance.mutableCopy();
        }
    }
}
