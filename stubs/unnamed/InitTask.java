// Stand-in for the Mobile Ads initialisation tasks: kind 14 initialises the manager off the
// calling thread (MainActivity); kinds 0 and 1 are the initializer's ready and timeout tasks
// (MobileAdsInitializer).
package unnamed;

public final class InitTask implements Runnable {
    private final int kind;
    private final Object target;

    public InitTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    InitTask(MobileAdsInitializer initializer, int kind) {
        this(kind, initializer);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((MobileAdsInitializer) target).adapterStatusReady = true;
                break;
            case 1:
                MobileAdsInitializer initializer = (MobileAdsInitializer) target;
                if (!initializer.adapterStatusReady) {
                    initializer.initFuture.set(Boolean.FALSE);
                }
                break;
            default:
                ((MobileAdsManager) target).initializeOnCallingThread();
                break;
        }
    }
}
