/*
 * A single Function2 class serves four shared two-argument functions, picked by variant. They are
 * an offset animation spec, a comma joiner for modifier names, a composable body that only handles
 * skipping, and a comparator on traversal index.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MultiFunction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final MultiFunction ANIMATION_SPEC = new MultiFunction(2, 0);
    public static final MultiFunction LABEL_JOINER = new MultiFunction(2, 1);
    public static final MultiFunction CONTENT_SLOT = new MultiFunction(2, 2);
    public static final MultiFunction SORT_BY_WEIGHT = new MultiFunction(2, 3);
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value runs the
     * comparator.
     */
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
                Map defaults = VisibilityThresholdsKt.DEFAULTS;
                // Returns the same spring spec whatever the two offsets are.
                return AnimationSpecKt.spring(0.0f, 400.0f, new IntOffset(4294967297L), 1);
            }
            case 1: {
                String acc = (String) obj;
                ModifierElement elementName = (ModifierElement) obj2;
                // This is a fold step: an empty accumulator yields just the element, so folding A
                // then B gives "A, B".
                return acc.length() == 0 ? elementName.toString() : acc + ", " + elementName;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Bit 0 of changed is passed on, and the second argument is false only when the
                // low two bits equal 2, so changed 2 passes false. When shouldExecute returns
                // false, the group is skipped to its end.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SemanticsNode first = (SemanticsNode) obj;
                SemanticsNode second = (SemanticsNode) obj2;
                SemanticsConfiguration config = first.config;
                SemanticsKey weightKey = SemanticsKeys.TRAVERSAL_INDEX;
                Object firstWeight = config.props.get(weightKey);
                // A node without a traversal index counts as 0. So 1.5 against a missing value
                // compares 1.5 with 0 and returns a positive result.
                if (firstWeight == null) {
                    firstWeight = Float.valueOf(0.0f);
                }
                float firstValue = ((Number) firstWeight).floatValue();
                Object secondWeight = second.config.props.get(weightKey);
                if (secondWeight == null) {
                    secondWeight = Float.valueOf(0.0f);
                }
                return Float.compare(firstValue, ((Number) secondWeight).floatValue());
            }
        }
    }
}
