// Stand-in for the Mobile Ads task that initialises the manager on a worker thread.
package unnamed;

public final class DeferredInitTask implements Runnable {
    private final int kind;
    private final MobileAdsManager manager;

    public DeferredInitTask(int kind, MobileAdsManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initializeOnCallingThread();
    }
}
