package unnamed;

import java.util.Map;

public final class MultiFunction extends d81 implements ov0 {
    public static final MultiFunction ANIMATION_SPEC = new MultiFunction(2, 0);
    public static final MultiFunction LABEL_JOINER = new MultiFunction(2, 1);
    public static final MultiFunction CONTENT_SLOT = new MultiFunction(2, 2);
    public static final MultiFunction SORT_BY_WEIGHT = new MultiFunction(2, 3);
    public final int variant;

    public MultiFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                long start = ((IntOffset) obj).packedValue;
                long end = ((IntOffset) obj2).packedValue;
                Map defaults = DefaultValues.DEFAULTS;
                return AnimationSpecKt.spring(0.0f, 400.0f, new IntOffset(4294967297L), 1);
            }
            case 1: {
                String acc = (String) obj;
                um1 elementName = (um1) obj2;
                return acc.length() == 0 ? elementName.toString() : acc + ", " + elementName;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return UnitResult.a;
            }
            default: {
                xo2 first = (xo2) obj;
                xo2 second = (xo2) obj2;
                to2 config = first.d;
                fp2 weightKey = cp2.t;
                Object firstWeight = config.l.g(weightKey);
                if (firstWeight == null) {
                    firstWeight = Float.valueOf(0.0f);
                }
                float firstValue = ((Number) firstWeight).floatValue();
                Object secondWeight = second.d.l.g(weightKey);
                if (secondWeight == null) {
                    secondWeight = Float.valueOf(0.0f);
                }
                return Float.compare(firstValue, ((Number) secondWeight).floatValue());
            }
        }
    }
}
