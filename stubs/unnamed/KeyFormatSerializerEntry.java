// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class KeyFormatSerializerEntry {
    public final int kind;

    public KeyFormatSerializerEntry(int kind) {
        this.kind = kind;
    }
}
