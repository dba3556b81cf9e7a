/*
 * Provider with two behaviours, chosen by the constructor used. Kind 0 returns a background task
 * built from a loader and a context, and kind 1 builds a new qj5 from four dependencies. Every get
 * call asks its providers again, and this class stores no result between calls.
 */
package unnamed;

import android.content.Context;

public final class DualSourceProvider implements ObjectProvider {
    /**
     * The ProviderRef constructor sets this to 0 and the Lazy constructor sets it to 1; get treats
     * any value other than 0 like 1.
     */
    public final int kind;
    public final ProviderRef primaryProvider;
    public final AdConfigurationFactory configProvider;
    public final ProviderRef contextProvider;
    public final ProviderRef fallbackProvider;

    public DualSourceProvider(ProviderRef primaryProvider, ProviderRef contextProvider, AdConfigurationFactory configProvider, ProviderRef fallbackProvider) {
        this.kind = 0;
        this.primaryProvider = primaryProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.fallbackProvider = fallbackProvider;
    }

    public DualSourceProvider(Lazy primaryProvider, AdConfigurationFactory configProvider, CoreGraph contextProvider, Lazy fallbackProvider) {
        this.kind = 1;
        this.primaryProvider = primaryProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                l64 loader = (l64) this.primaryProvider.c();
                // contextProvider must be a CoreGraph, whichever constructor supplied it.
                Context context = ((CoreGraph) this.contextProvider).a();
                AdConfiguration config = this.configProvider.configuration();
                // The stored time is unboxed from a Long, so a null value here throws
                // NullPointerException.
                long storedTime = (Long) this.fallbackProvider.c();
                FutureExecutor executor = FutureExecutors.background;
                SqliteUtil.o(executor);
                ConfigFlag expectedFlag = ConfigFlags.EXPECTED_VALUE;
                FlagStore flags = FlagStore.INSTANCE;
                // An expected value of -1 skips the comparison with config.d, leaving only the age
                // check.
                int expected = (Integer) flags.values.a(expectedFlag);
                ListenableTask future;
                // Mode 1 is used only when the configured value matches (or is -1) and the stored time is recent enough.
                check: {
                    if (expected != -1) {
                        kw6 info = config.d;
                        // Any mismatch breaks out of the check block straight to the mode 0 task.
                        if (!Integer.toString(expected).equals(nj2.v(nj2.w(info)))) {
                            break check;
                        }
                    }
                    AdsServices.INSTANCE.clock.getClass();
                    // Age is measured against the wall clock. With storedTime 10000 ms in the past
                    // and MAX_AGE_MS at 60000, elapsed is 10000 and mode 1 is chosen; at 70000 ms
                    // it falls through to mode 0.
                    long elapsed = System.currentTimeMillis() - storedTime;
                    ConfigFlag maxAgeFlag = ConfigFlags.MAX_AGE_MS;
                    if (elapsed < ((Integer) flags.values.a(maxAgeFlag)).intValue()) {
                        future = executor.submit(new md5(loader, context, 1));
                        SqliteUtil.o(future);
                        return future;
                    }
                }
                // Reached after a mismatch or when the stored time is too old.
                future = executor.submit(new md5(loader, context, 0));
                SqliteUtil.o(future);
                return future;
            }
            default:
                return createLoader();
        }
    }

    /**
     * A fresh qj5 is built on each call. The results of primaryProvider and fallbackProvider are
     * cast to xk5 and br4, so those providers must yield those types.
     */
    public qj5 createLoader() {
        xk5 source = (xk5) this.primaryProvider.c();
        AdConfiguration config = this.configProvider.configuration();
        Context context = ((CoreGraph) this.contextProvider).a();
        br4 extra = (br4) this.fallbackProvider.c();
        return new qj5(source, config, context, extra);
    }
}
