package unnamed;

import java.util.Arrays;

/**
 * Stand-in for protobuf-lite's unknown field set: wire tags and their values in arrival order
 * (a Long for varint and 64-bit fields, an Integer for 32-bit ones, a ByteSequence for
 * length-delimited ones). EMPTY is shared and frozen.
 */
public final class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields(false);

    public int count;
    public int[] tags = new int[0];
    public Object[] objects = new Object[0];
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    private UnknownFields(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(true);
    }

    public void storeField(int tag, Object value) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        if (this.count == this.tags.length) {
            int capacity = Math.max(8, this.count * 2);
            this.tags = Arrays.copyOf(this.tags, capacity);
            this.objects = Arrays.copyOf(this.objects, capacity);
        }
        this.tags[this.count] = tag;
        this.objects[this.count++] = value;
        this.memoizedSerializedSize = -1;
    }

    /** The fields of first, then those of second, in a new set. */
    public static UnknownFields concat(UnknownFields first, UnknownFields second) {
        UnknownFields result = newInstance();
        for (UnknownFields part : new UnknownFields[] {first, second}) {
            for (int i = 0; i < part.count; i++) {
                result.storeField(part.tags[i], part.objects[i]);
            }
        }
        return result;
    }

    /** Reads protobuf wire format; groups are not read. */
    public static UnknownFields parse(byte[] data) {
        UnknownFields fields = newInstance();
        int[] position = {0};
        while (position[0] < data.length) {
            int tag = (int) readVarint(data, position);
            switch (tag & 7) {
                case 0:
                    fields.storeField(tag, readVarint(data, position));
                    break;
                case 1:
                    fields.storeField(tag, readFixed(data, position, 8));
                    break;
                case 2:
                    int length = (int) readVarint(data, position);
                    require(data, position[0] + length);
                    fields.storeField(tag, new ByteSequence(Arrays.copyOfRange(data, position[0], position[0] + length)));
                    position[0] += length;
                    break;
                case 5:
                    fields.storeField(tag, (int) readFixed(data, position, 4));
                    break;
                default:
                    // Failures of this parse, here and in require, are thrown as
                    // IllegalArgumentException, whereas protobuf's parsers throw
                    // InvalidProtocolBufferException, which is an IOException.
                    throw new IllegalArgumentException("Protocol message had an unsupported wire type: " + (tag & 7));
            }
        }
        return fields;
    }

    private static long readVarint(byte[] data, int[] position) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            require(data, position[0] + 1);
            byte b = data[position[0]++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Protocol message had a malformed varint");
    }

    private static long readFixed(byte[] data, int[] position, int size) {
        require(data, position[0] + size);
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) (data[position[0]++] & 0xff) << (8 * i);
        }
        return value;
    }

    private static void require(byte[] data, int end) {
        if (end < 0 || end > data.length) {
            throw new IllegalArgumentException("Protocol message was truncated");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields fields = (UnknownFields) other;
        return this.count == fields.count
                && Arrays.equals(Arrays.copyOf(this.tags, this.count), Arrays.copyOf(fields.tags, this.count))
                && Arrays.equals(Arrays.copyOf(this.objects, this.count), Arrays.copyOf(fields.objects, this.count));
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(Arrays.copyOf(this.tags, this.count)) + Arrays.hashCode(Arrays.copyOf(this.objects, this.count));
    }
}
