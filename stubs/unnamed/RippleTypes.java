package unnamed;

import kotlin.jvm.functions.Function0;

/*
 * Stand-ins for the Compose types RippleKt and ValueFactory name: Dp, Color's companion
 * (ComposeColor), a ripple's settings (RippleNodeFactory) and a composition local made from a
 * default factory (ScopedValue).
 */

/** A length in dp; equalsImpl compares two as Dp.equals does (NaN equals NaN). */
final class Dp {
    final float value;

    Dp(float value) {
        this.value = value;
    }

    static boolean equalsImpl(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}

/** Color's companion: UNSPECIFIED is Color.Unspecified packed; equalsImpl compares two packed colours. */
final class ComposeColor {
    static final long UNSPECIFIED = 16L;

    static boolean equalsImpl(long first, long second) {
        return first == second;
    }

    /** Compose's Color(argb): the colour packed in the high 32 bits. */
    static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }
}

/** A ripple: bounded, its radius (NaN for the default) and colour. */
final class RippleNodeFactory {
    final boolean bounded;
    final float radius;
    final long color;

    RippleNodeFactory(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}

/** A composition local whose value, where nothing provides one, comes from defaultFactory. */
class ScopedValue implements ProvidedKey {
    final Function0 defaultFactory;

    ScopedValue(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
