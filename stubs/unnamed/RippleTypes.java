package unnamed;

/*
 * Stand-ins for the Compose types BorderDefaults and ValueFactory name: Dp (xf0), Color's
 * companion (ry), a ripple's settings (cg2) and a composition local made from a default factory
 * (ScopedValue, i30).
 */

/** A length in dp; b compares two as Dp.equals does (NaN equals NaN). */
final class xf0 {
    final float value;

    xf0(float value) {
        this.value = value;
    }

    static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}

/** Color's companion: g is Color.Unspecified packed; c compares two packed colours. */
final class ry {
    static final long g = 16L;

    static boolean c(long first, long second) {
        return first == second;
    }
}

/** A ripple: bounded, its radius (NaN for the default) and colour. */
final class cg2 {
    final boolean bounded;
    final float radius;
    final long color;

    cg2(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}

/** A composition local whose value, where nothing provides one, comes from defaultFactory. */
class ScopedValue implements ProvidedKey {
    final NoArgFunction defaultFactory;

    ScopedValue(NoArgFunction defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}

final class i30 extends ScopedValue {
    i30(NoArgFunction defaultFactory) {
        super(defaultFactory);
    }
}
