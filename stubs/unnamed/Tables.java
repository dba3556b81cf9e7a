package unnamed;

import java.util.Objects;

/**
 * Stand-in for Guava's compact hash table helpers. A table is a byte[], short[] or int[] (the
 * smallest that holds an entry index + 1 for that many buckets); a bucket holds 0 when empty.
 * An entry's hash slot keeps the hash bits above the mask and, below it, the next entry + 1.
 */
public final class Tables {
    private Tables() {
    }

    public static Object create(int buckets) {
        // Guava's CompactHashing.createTable throws IllegalArgumentException unless buckets is a
        // power of two from 2 to 2^30; this stub checks nothing, so any count gets a table.
        if (buckets <= 256) {
            return new byte[buckets];
        }
        return buckets <= 65536 ? new short[buckets] : new int[buckets];
    }

    public static int get(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    public static void set(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    /**
     * Unlinks the entry of key (and of value, when values is given) from its chain and returns its
     * index, or -1 when there is none. The entry's slots are left for the caller to fill.
     */
    public static int remove(Object key, Object value, int mask, Object table, int[] hashes, Object[] keys, Object[] values) {
        int hash = Hashing.smearedHash(key);
        int tableIndex = hash & mask;
        int previous = -1;
        for (int next = get(tableIndex, table); next != 0; ) {
            int entryIndex = next - 1;
            int entry = hashes[entryIndex];
            if ((entry & ~mask) == (hash & ~mask) && Objects.equals(key, keys[entryIndex])
                    && (values == null || Objects.equals(value, values[entryIndex]))) {
                if (previous == -1) {
                    set(tableIndex, entry & mask, table);
                } else {
                    hashes[previous] = (hashes[previous] & ~mask) | (entry & mask);
                }
                return entryIndex;
            }
            previous = entryIndex;
            next = entry & mask;
        }
        return -1;
    }
}
