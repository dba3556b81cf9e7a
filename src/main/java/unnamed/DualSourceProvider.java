package unnamed;

import android.content.Context;

public final class DualSourceProvider implements ct6 {
    public final int kind;
    public final ProviderRef primaryProvider;
    public final ContextWrapper2 configProvider;
    public final ProviderRef contextProvider;
    public final ProviderRef fallbackProvider;

    public DualSourceProvider(ProviderRef primaryProvider, ProviderRef contextProvider, ContextWrapper2 configProvider, ProviderRef fallbackProvider) {
        this.kind = 0;
        this.primaryProvider = primaryProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.fallbackProvider = fallbackProvider;
    }

    public DualSourceProvider(bt6 primaryProvider, ContextWrapper2 configProvider, CoreGraph contextProvider, bt6 fallbackProvider) {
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
                Context context = ((CoreGraph) this.contextProvider).a();
                cp5 config = this.configProvider.a();
                long storedTime = (Long) this.fallbackProvider.c();
                gr4 executor = hr4.a;
                SqliteUtil.o(executor);
                bd4 expectedFlag = ed4.r3;
                f64 flags = f64.e;
                int expected = (Integer) flags.c.a(expectedFlag);
                ListenableTask future;
                // Mode 1 is used only when the configured value matches (or is -1) and the stored time is recent enough.
                check: {
                    if (expected != -1) {
                        kw6 info = config.d;
                        if (!Integer.toString(expected).equals(nj2.v(nj2.w(info)))) {
                            break check;
                        }
                    }
                    j07.C.k.getClass();
                    long elapsed = System.currentTimeMillis() - storedTime;
                    bd4 maxAgeFlag = ed4.t3;
                    if (elapsed < ((Integer) flags.c.a(maxAgeFlag)).intValue()) {
                        future = executor.e(new md5(loader, context, 1));
                        SqliteUtil.o(future);
                        return future;
                    }
                }
                future = executor.e(new md5(loader, context, 0));
                SqliteUtil.o(future);
                return future;
            }
            default:
                return createLoader();
        }
    }

    public qj5 createLoader() {
        xk5 source = (xk5) this.primaryProvider.c();
        cp5 config = this.configProvider.a();
        Context context = ((CoreGraph) this.contextProvider).a();
        br4 extra = (br4) this.fallbackProvider.c();
        return new qj5(source, config, context, extra);
    }
}
