/*
 * Immutable holder pairing an EntryKey with two boolean flags, each fixed at construction.
 */
package unnamed;

public final class ValueWithFlags {
    public final EntryKey value;
    public final boolean flagB;
    public final boolean flagC;

    public ValueWithFlags(EntryKey value, boolean flagB, boolean flagC) {
        this.value = value;
        this.flagB = flagB;
        this.flagC = flagC;
    }
}
