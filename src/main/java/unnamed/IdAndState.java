/*
 * Mutable pair of a string id and an fp3 state, with value equality over both fields.
 */
package unnamed;

public final class IdAndState {
    public String id;
    public fp3 state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState alignment = (IdAndState) obj;
        // The id goes through ba1.o, while the state is matched by reference with ==.
        return ba1.o(this.id, alignment.id) && this.state == alignment.state;
    }

    @Override
    public final int hashCode() {
        // Neither field is null-checked here, so both must be set before hashing.
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }

}
