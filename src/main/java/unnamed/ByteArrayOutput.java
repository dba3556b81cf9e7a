/*
 * Growable byte buffer whose filled prefix, up to count, is returned as a copy wrapped in a
 * UByteArray. Both buffer and count are public, and no method in this class advances count, so
 * writers must update it themselves after calling ensureCapacity.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayOutput extends PrimitiveArrayBuilder {
    public byte[] buffer;
    public int count;

    @Override
    public final Object toByteArray() {
        // Only the first count bytes are copied, so spare capacity never reaches the result.
        byte[] copy = Arrays.copyOf(this.buffer, this.count);
        return new UByteArray(copy);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] current = this.buffer;
        if (current.length < capacity) {
            // Growth doubles the current length, or jumps to capacity when that is larger. A
            // length of 8 with capacity 10 grows to 16, and with capacity 40 grows to 40. An empty
            // buffer doubles to 0, so it takes capacity.
            int length = current.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            this.buffer = Arrays.copyOf(current, length);
        }
    }

    @Override
    public final int getSize() {
        return this.count;
    }
}
