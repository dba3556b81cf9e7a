// Stand-in for a Mobile Ads flag: a name and the value it has without server configuration,
// which is never read here.
package unnamed;

public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value. */
    public Object get() {
        return defaultValue;
    }
}
