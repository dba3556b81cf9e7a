/*
 * Message type with a shared default instance, a name setter and a dynamicMethod dispatcher. The
 * dispatcher answers the runtime's requests for schema info, new instances, builders, the default
 * instance and a lazily built parser. The static block creates and registers the default instance
 * when the class loads, before anything here can return it.
 */
package unnamed;

public final class CustomConfigMessage extends SubscriberOwner {
    public static final int BUILD_MESSAGE_INFO = 2;
    private static final CustomConfigMessage DEFAULT_INSTANCE;
    public static final int GET_DEFAULT_INSTANCE = 5;
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    private int zzf;
    private int zzk = 1000;
    private ValueList zzh = ArrayValueList.EMPTY;
    private int zzi = 1000;
    private int zzj = 1000;
    private String zzg = "";
    public static final int NEW_BUILDER = 4;
    public static final int NEW_MUTABLE_INSTANCE = 3;
    private static volatile MessageParser parser;

    static {
        CustomConfigMessage customConfigMessage = new CustomConfigMessage();
        DEFAULT_INSTANCE = customConfigMessage;
        SubscriberOwner.registerDefault(CustomConfigMessage.class, customConfigMessage);
    }

    public static CustomConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setName(String name) {
        // Calling getClass on a null name throws NullPointerException before any field changes.
        // After that check, bit 0 of zzf is set and the name is stored in zzg.
        name.getClass();
        this.zzf |= 1;
        this.zzg = name;
    }

    @Override
    public final Object dynamicMethod(int i, SubscriberOwner subscriberOwner) {
        // The branch is chosen by the ordinal that MethodIds.ordinal returns, not by i itself.
        // Ordinal 1, and anything other than 0 and 2 to 6, ends at throw null, which raises
        // NullPointerException.
        int method = MethodIds.ordinal(i);
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CustomConfigEntry.class, "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE});
        }
        if (method == 3) {
            return new CustomConfigMessage();
        }
        if (method == 4) {
            return new CustomConfigMessageBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw null;
        }
        // This is double-checked locking. The volatile field is read once into a local, and only
        // when that is null does the thread lock the class and check again. As a result, at most
        // one DefaultParser is ever stored.
        MessageParser localParser = parser;
        if (localParser == null) {
            synchronized (CustomConfigMessage.class) {
                localParser = parser;
                if (localParser == null) {
                    localParser = new DefaultParser(DEFAULT_INSTANCE);
                    parser = localParser;
                }
            }
        }
        return localParser;
    }
}
