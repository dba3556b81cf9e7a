package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the fragment library's viewModels() lambdas: from the lazily resolved owner, its
 * view-model store (kind 0) or its creation extras, the owner's arguments (kind 1).
 */
public final class ViewModelPartProducer implements Function0 {
    private final kotlin.Lazy owner;
    private final int kind;

    public ViewModelPartProducer(kotlin.Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Fragment fragment = (Fragment) owner.getValue();
        return kind == 0 ? fragment.getViewModelStore() : fragment.arguments;
    }
}
