package unnamed;

/** Stand-in for the message FilterConfigBuilder builds: a filter and options. getDefaultInstance() is its default instance. */
public final class FilterConfig extends LiteMessage {
    static final FilterConfig DEFAULT_INSTANCE = new FilterConfig();

    public qn6 filter;
    public FilterOptions options;

    static {
        LiteMessage.registerDefault(FilterConfig.class, DEFAULT_INSTANCE);
    }

    public static FilterConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public void setFilter(qn6 value) {
        this.filter = value;
    }

    public void setOptions(FilterOptions value) {
        this.options = value;
    }

    @Override
    public Object dynamicMethod(int method, LiteMessage argument) {
        switch (MethodIds.ordinal(method)) {
            case 3:
                return new FilterConfig();
            case 4:
                return new FilterConfigBuilder();
            // This throws for all but two methods, where protobuf-lite messages answer each one,
            // parser included.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
