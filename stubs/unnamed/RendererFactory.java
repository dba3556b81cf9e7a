package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stand-in under one name for library members the callers reach through it: kotlinx's
 * MutableSharedFlow factory (with its defaults mask) and its ring helpers (the empty-slot marker
 * and a slot write), and Material's HorizontalDivider.
 */
// Also: Stand-in for the ad SDK's renderer factory that its graphs wrap (RendererFactory.INSTANCE).
public final class RendererFactory {
    public static final Object NO_VALUE = new Object();

    private RendererFactory() {
    }

    /** Writes a slot of a ring whose length is a power of two. */
    public static void setAt(Object[] ring, long index, Object value) {
        ring[((int) index) & (ring.length - 1)] = value;
    }

    /** Bits of defaults: 1 takes replay 0, 2 extra capacity 0, 4 the SUSPEND overflow. */
    public static EventFlow create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        return new EventFlow(SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : replay,
                (defaults & 2) != 0 ? 0 : extraBufferCapacity,
                (defaults & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow));
    }

    /** A 0 thickness or colour stands for the divider's default (1 dp, the theme's line colour). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        boolean dark = (Boolean) composer.consume(Theme.DARK);
        // The fixed light and dark shades replace Material's default divider colour, which is the
        // colour scheme's outlineVariant.
        int line = color != 0L ? (int) (color >>> 32) : dark ? 0x33FFFFFF : 0x1F000000;
        Modifier divider = ModifierOps.background(
                SizeModifiers.height(modifier.then(Modifier.WIDTH, null, Modifier.FILL), thickness > 0f ? thickness : 1f), line);
        RuntimeSupport.spacer(composer, divider);
    }

    static final ObjectProvider INSTANCE = new GeneratedFactory();
}
