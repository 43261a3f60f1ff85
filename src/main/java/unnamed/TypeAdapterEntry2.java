/*
 * Immutable pairing of a class with the handler used for it.
 */
package unnamed;

public final class TypeAdapterEntry2 {
    public final Class type;
    public final EntryHandler handler;

    public TypeAdapterEntry2(Class type, EntryHandler handler) {
        this.handler = handler;
        this.type = type;
    }
}
