/*
 * Value holder for two elements of possibly different types. equals and hashCode agree and both
 * accept null elements, so pairs work as map keys or set members. Serializing succeeds only when
 * both elements are serializable.
 */
package app.util.common;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair; equality checks both elements in their own positions.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair (A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Pair) {
            // Type arguments are erased, so only element values decide, and Intrinsics.areEqual
            // treats two nulls as equal.
            Pair pair = (Pair) other;
            return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.first != null ? this.first.hashCode() : 0;
        // A null element hashes as 0; element hashes 2 and 3 combine to 2 * 31 + 3 = 65.
        return result * 31 + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
