package unnamed;

/** Stand-in for protobuf's schema helpers. */
public final class SchemaUtil {
    private SchemaUtil() {
    }

    /** Adds the unknown fields of source after those of target. */
    public static void mergeUnknownFields(Object target, Object source) {
        LiteMessage message = (LiteMessage) target;
        UnknownFields extra = ((LiteMessage) source).unknownFields;
        if (extra.count > 0) {
            message.unknownFields = UnknownFields.concat(message.unknownFields, extra);
        }
    }
}
