/*
 * Builds, once when the class loads, a map from each vector converter to a threshold: 1 for the
 * integer and pixel types, 0.01 for plain floats, 0.4 for the two Dp types.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VisibilityThresholdsKt {
    public static final Map DEFAULTS;

    static {
        // The three values are boxed once and shared by every entry that uses them.
        Float one = 1.0F;
        Float fine = 0.01F;
        Float partial = 0.4F;
        ValuePair[] pairs = new ValuePair[]{
                new ValuePair(VectorConverters.IntToVector, one),
                new ValuePair(VectorConverters.IntSizeToVector, one),
                new ValuePair(VectorConverters.IntOffsetToVector, one),
                new ValuePair(VectorConverters.FloatToVector, fine),
                new ValuePair(VectorConverters.RectToVector, one),
                new ValuePair(VectorConverters.SizeToVector, one),
                new ValuePair(VectorConverters.OffsetToVector, one),
                new ValuePair(VectorConverters.DpToVector, partial),
                new ValuePair(VectorConverters.DpOffsetToVector, partial)
        };
        // A LinkedHashMap keeps the array's order when the map is iterated, and it is sized
        // through MapSizing for the nine pairs.
        Map map = new LinkedHashMap<>(MapSizing.capacityFor(9));
        // The bound 9 must match the array's length, so adding a pair means changing both numbers.
        for (int i = 0; i < 9; i++) {
            ValuePair pair = pairs[i];
            map.put(pair.first, pair.second);
        }
        DEFAULTS = map;
    }
}
