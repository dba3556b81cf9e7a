// Stand-in for the Mobile Ads flag values (SdkConfig.flags, FlagStore.values,
// FlagRegistry.reader): each flag reads its own value.
package unnamed;

public final class FlagValues {
    public Object get(Flag flag) {
        return flag.get();
    }

    Object a(Flag flag) {
        return get(flag);
    }
}
