package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DefaultValues {
    public static final Map DEFAULTS;

    static {
        Float one = 1.0F;
        Float fine = 0.01F;
        Float partial = 0.4F;
        ValuePair[] pairs = new ValuePair[]{
                new ValuePair(AdSettingKey.scale, one),
                new ValuePair(AdSettingKey.widthScale, one),
                new ValuePair(AdSettingKey.heightScale, one),
                new ValuePair(AdSettingKey.precision, fine),
                new ValuePair(AdSettingKey.offsetScale, one),
                new ValuePair(AdSettingKey.positionScale, one),
                new ValuePair(AdSettingKey.sizeScale, one),
                new ValuePair(AdSettingKey.leadingFactor, partial),
                new ValuePair(AdSettingKey.trailingFactor, partial)
        };
        Map map = new LinkedHashMap<>(MapSizing.capacityFor(9));
        for (int i = 0; i < 9; i++) {
            ValuePair pair = pairs[i];
            map.put(pair.first, pair.second);
        }
        DEFAULTS = map;
    }
}
