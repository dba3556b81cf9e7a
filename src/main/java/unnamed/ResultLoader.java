/*
 * Computes one of three view-owner results, chosen by kind. Kinds 0 and 1 run a computation
 * through the owner's slot runner under a named slot, then read back the value the capturing
 * callback stored, and fail if none was stored. Kind 1 uses a kind-2 loader as its computation.
 * Kind 2 positions the provider at the owner's current target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultLoader implements Computable {
    public final int kind;
    public final ViewOwner owner;
    public final Provider provider;

    public ResultLoader(ViewOwner viewOwner, Provider provider, int i) {
        this.kind = i;
        this.owner = viewOwner;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider provider = this.provider;
        ViewOwner viewOwner = this.owner;

        switch (i) {
            case 0: {
                SlotKey slot = viewOwner.dataBuilderSlot;
                DataBuilder dataBuilder = new DataBuilder(0, provider);
                ResultRef result = new ResultRef();
                viewOwner.slots.run("dataBuilder", slot, new CapturingCallback(result, 0, dataBuilder));
                Object value = result.value;
                if (value == null) {
                    // A null result means the callback never stored a value, and it is reported as
                    // an uninitialized result property.
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (DataResult) value;
            }
            case 1: {
                SlotKey slot = viewOwner.positionerSlot;
                ResultLoader loader = new ResultLoader(viewOwner, provider, 2);
                ResultRef result = new ResultRef();
                viewOwner.slots.run("positioner", slot, new CapturingCallback(result, 0, loader));
                Object value = result.value;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (Positioner) value;
            }
            default: {
                Object objA = viewOwner.target.current();
                // An absent target gives Positioner.NONE. A present one is located by the provider
                // and positioned at offset 0.
                OptionalValue optionalValue = (OptionalValue) (((OptionalValue) objA).isPresent() ? objA : null);
                if (optionalValue == null) {
                    return Positioner.NONE;
                }
                return provider.locate(optionalValue).at(optionalValue.offset(0L));
            }
        }
    }
}
