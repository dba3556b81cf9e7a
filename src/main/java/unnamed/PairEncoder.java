/*
 * Adds two child elements to a descriptor builder, using the descriptors of the key and value
 * serializers, with kind choosing the element names.
 */
package unnamed;

import kotlin.Unit;

public final class PairEncoder implements DescriptorInitializer {
    public final int kind;
    public final ElementSerializer keySource;
    public final ElementSerializer valueSource;

    public PairEncoder(ElementSerializer k, ElementSerializer v, int selector) {
        this.kind = selector;
        this.keySource = k;
        this.valueSource = v;
    }

    @Override
    public final Object encode(Object x) {
        DescriptorBuilder builder = (DescriptorBuilder) x;

        // Only kind 0 gives the names key and value. Any other selector, for example 1, gives
        // first and second. In both cases the key source comes first and the value source second.
        switch (kind) {
            case 0: {
                DescriptorBuilder.addElement(builder, "key", keySource.descriptor());
                DescriptorBuilder.addElement(builder, "value", valueSource.descriptor());
                break;
            }
            default: {
                DescriptorBuilder.addElement(builder, "first", keySource.descriptor());
                DescriptorBuilder.addElement(builder, "second", valueSource.descriptor());
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
