package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the fragment library's default view-model owner producer: the fragment itself. */
public final class OwnerProducer implements Function0 {
    private final Fragment fragment;

    public OwnerProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
