package unnamed;

import java.util.Arrays;

/** Stand-in for media3's growable long array. */
public final class GrowableLongs {
    public long[] values;
    public int size;
    public final int growthStep;

    public GrowableLongs(int initialCapacity, int growthStep) {
        this.values = new long[initialCapacity];
        this.growthStep = growthStep;
    }

    /** Adds the origin entry, 0. */
    public void addOrigin() {
        add(0L);
    }

    public void add(long value) {
        if (this.size == this.values.length) {
            // Grows by the larger of size and growthStep, where media3's LongArray simply doubles
            // its size.
            this.values = Arrays.copyOf(this.values, this.size + Math.max(this.size, this.growthStep));
        }
        this.values[this.size++] = value;
    }

    public void addAll(long[] more) {
        for (long value : more) {
            add(value);
        }
    }

    public long get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
        }
        return this.values[index];
    }
}
