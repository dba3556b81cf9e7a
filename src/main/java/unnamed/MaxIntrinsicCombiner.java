package unnamed;

public final class MaxIntrinsicCombiner implements dj3 {
    public final dj3 first;
    public final dj3 second;

    public MaxIntrinsicCombiner(dj3 first, dj3 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int minIntrinsicWidth(ad0 density) {
        return Math.max(this.first.minIntrinsicWidth(density), this.second.minIntrinsicWidth(density));
    }

    @Override
    public final int minIntrinsicHeight(ad0 density, LayoutDirection direction) {
        return Math.max(this.first.minIntrinsicHeight(density, direction), this.second.minIntrinsicHeight(density, direction));
    }

    @Override
    public final int maxIntrinsicWidth(ad0 density) {
        return Math.max(this.first.maxIntrinsicWidth(density), this.second.maxIntrinsicWidth(density));
    }

    @Override
    public final int maxIntrinsicHeight(ad0 density, LayoutDirection direction) {
        return Math.max(this.first.maxIntrinsicHeight(density, direction), this.second.maxIntrinsicHeight(density, direction));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MaxIntrinsicCombiner) {
            MaxIntrinsicCombiner combiner = (MaxIntrinsicCombiner) obj;
            return DefaultSupplier.areEqual(combiner.first, this.first) && DefaultSupplier.areEqual(combiner.second, this.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + "" + this.second + ")";
    }
}
