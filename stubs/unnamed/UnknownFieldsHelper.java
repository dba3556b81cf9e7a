package unnamed;

/** Stand-in for protobuf's unknown-field schema: where a message keeps its unknown fields. */
public class UnknownFieldsHelper {
    public static UnknownFields unknownFieldsOf(Object message) {
        return ((LiteMessage) message).unknownFields;
    }
}
