package unnamed;

import java.io.IOException;

public interface MessageSchema {
    LiteMessage getDefaultInstance();

    void parseFrom(Object message, byte[] data, int position, int limit, DecodeState state);

    void makeImmutable(Object message);

    boolean equalsMessages(LiteMessage first, LiteMessage second);

    void mergeFrom(Object target, Object source);

    void writeTo(Object message, FieldStream stream, ExtensionLookup extensions) throws IOException;

    int hashOf(LiteMessage message);

    boolean isInitialized(Object message);

    void writeToStream(Object message, OutputWriter writer) throws IOException;

    int getSerializedSize(LiteMessage message);
}
