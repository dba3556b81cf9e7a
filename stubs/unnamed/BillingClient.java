package unnamed;

/**
 * Stand-in for the billing library's client type as the activity sees it: a connection that is
 * started on demand, can be asked whether it is ready, and is ended. No store stands behind it
 * (see BillingClientCore).
 */
public abstract class BillingClient {
    /** Set while the connection is up; checkConnected() tells the same. */
    public volatile boolean connected;

    public abstract boolean checkConnected();

    /** Starts the connection when it is not up yet and runs the action once it is. */
    public abstract void whenConnected(Runnable action);

    public abstract void endConnection();
}
