/*
 * Hash key pairing a Float value with a mutable KeyTarget; two keys are equal when both values and
 * targets are equal.
 */
package unnamed;

public final class FloatKey {
    public final Float value;
    public KeyTarget target;

    public FloatKey(Float value, KeyTarget target) {
        this.value = value;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FloatKey) {
            FloatKey floatKey = (FloatKey) obj;
            if (floatKey.value.equals(this.value) && ObjectUtils.areEqual(floatKey.target, this.target)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value hash is weighted by 31*31 = 961, so value hash 1 and target hash 5 give 966.
        return this.target.hashCode() + (this.value.hashCode() * 31 * 31);
    }
}
