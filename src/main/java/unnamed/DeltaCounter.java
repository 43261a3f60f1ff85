/*
 * Holds one mutable int count; equality, hash code and the "DeltaCounter(count=N)" string all
 * depend on that count alone.
 */
package unnamed;

public final class DeltaCounter {
    /**
     * Public and writable, so changing it while the object is a hash key changes its hash and
     * breaks lookups.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ResponseCodeUtil.appendAndClose(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
