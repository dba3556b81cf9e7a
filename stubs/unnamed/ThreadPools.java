// Stand-in for the Mobile Ads thread pools that initialisation may be handed to.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor worker = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
