package unnamed;

public abstract class LogFlags {
    public static final e00 VERBOSE_LOGGING_FLAG = e00.h("gads:log:verbose_enabled", false);
}
