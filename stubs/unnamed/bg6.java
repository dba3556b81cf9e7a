package unnamed;

/** Stand-in for the message ConfigHolder builds: a filter and options. H is its default instance. */
public final class bg6 extends LiteMessage {
    static final bg6 DEFAULT_INSTANCE = new bg6();

    public qn6 filter;
    public fg6 options;

    static {
        LiteMessage.registerDefault(bg6.class, DEFAULT_INSTANCE);
    }

    public static bg6 H() {
        return DEFAULT_INSTANCE;
    }

    public void F(qn6 value) {
        this.filter = value;
    }

    public void G(fg6 value) {
        this.options = value;
    }

    @Override
    public Object dynamicMethod(int method, LiteMessage argument) {
        switch (MethodIds.ordinal(method)) {
            case 3:
                return new bg6();
            case 4:
                return new ConfigHolder();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
