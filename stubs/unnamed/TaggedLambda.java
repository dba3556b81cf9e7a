package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a no-argument lambda that returns the value it captured (kind 22). */
public final class TaggedLambda implements Function0 {
    public final int kind;
    public final Object value;

    public TaggedLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
