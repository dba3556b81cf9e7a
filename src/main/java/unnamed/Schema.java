/*
 * Operations for one message type: create, parse a byte range into a message with shared
 * ParseState, read from a ProtoReader, merge two messages, freeze, compare, hash, check
 * initialisation, write and measure serialized size.
 */
package unnamed;

import java.io.IOException;

public interface Schema {
    LiteMessage newInstance();

    void parseFrom(Object message, byte[] data, int position, int limit, ParseState state);

    void makeImmutable(Object message);

    boolean equalsMessages(LiteMessage first, LiteMessage second);

    void mergeFrom(Object target, Object source);

    void mergeFrom(Object message, ProtoReader reader, ExtensionLookup extensions) throws IOException;

    int hashOf(LiteMessage message);

    boolean isInitialized(Object message);

    void writeTo(Object message, ProtoWriter writer) throws IOException;

    int getSerializedSize(LiteMessage message);
}
