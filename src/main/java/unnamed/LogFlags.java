/*
 * Declares one boolean flag for verbose logging, defaulting to false.
 */
package unnamed;

public abstract class LogFlags {
    public static final BooleanFlag VERBOSE_LOGGING_FLAG = BooleanFlag.create("gads:log:verbose_enabled", false);
}
