/*
 * Combines two WindowInsets so that each edge gets the larger of the two values. For example, tops
 * of 24 and 0 give 24, and lefts of 0 and 16 give 16, so content clears whichever inset is bigger
 * on every side.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnionInsets implements WindowInsets {
    public final WindowInsets first;
    public final WindowInsets second;

    public UnionInsets(WindowInsets first, WindowInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(Density density) {
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return Math.max(this.first.getLeft(density, direction), this.second.getLeft(density, direction));
    }

    @Override
    public final int getBottom(Density density) {
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return Math.max(this.first.getRight(density, direction), this.second.getRight(density, direction));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnionInsets) {
            UnionInsets combiner = (UnionInsets) obj;
            // Equality compares first with first and second with second, so a union of (a, b) is
            // not equal to a union of (b, a) even though their sizes match.
            return Intrinsics.areEqual(combiner.first, this.first) && Intrinsics.areEqual(combiner.second, this.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two parts that equals compares, so two equal unions always get equal
        // hashes.
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + "" + this.second + ")";
    }
}
