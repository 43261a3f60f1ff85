/*
 * Looks up an entry in a host through two maps, first from key to entry key and then from entry
 * key to entry, and reports whether that entry is active depending on a mode byte.
 */
package unnamed;

public final class KeyedEntryResolver {
    public final byte mode;
    public final EntryHost host;
    public final Object key;

    public KeyedEntryResolver(EntryHost store, Object key, byte mode) {
        this.mode = mode;
        this.host = store;
        this.key = key;
    }

    private final void reset() {
    }

    public final ResolvedEntry lookupEntry() {
        ResolvedEntry entry;
        EntryHost store = this.host;
        // A miss in either map yields null.
        EntryKey eKey = (EntryKey) store.keyIndex.get(this.key);
        if (eKey != null) {
            entry = (ResolvedEntry) store.entries.get(eKey);
        } else {
            entry = null;
        }
        return entry;
    }

    public final boolean isActive() {
        byte b = this.mode;
        boolean active = true;
        // Mode 0 is always active; any other mode asks the entry's state, and a missing entry or
        // state counts as active.
        switch (b) {
            case 0:
                break;
            default:
                ResolvedEntry entry = this.lookupEntry();
                if (entry != null) {
                    EntryState status = entry.state;
                    if (status != null) {
                        active = status.isActive();
                    }
                }
                break;
        }
        return active;
    }
}
