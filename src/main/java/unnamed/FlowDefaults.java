/*
 * On class load, sets ZERO and calls systemProp with the flow concurrency property name and 16, 1,
 * 2147483647.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        RuntimeSupport.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
