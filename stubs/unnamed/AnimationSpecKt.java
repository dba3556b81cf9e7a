package unnamed;

/**
 * Stand-in for Compose animation's spring(...) as compiled, with its default arguments.
 */
public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    /** Mask bits 1, 2 and 4 leave the damping ratio, stiffness and visibility threshold at their defaults. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** A spring animation's parameters. */
    public static final class SpringSpec {
        public final float dampingRatio;
        public final float stiffness;
        public final Object visibilityThreshold;

        SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.visibilityThreshold = visibilityThreshold;
        }
    }
}
