// Stand-in for a library's byte-tagged factory (library internal merged into app code).
package unnamed;

public final class Factory {
    public final byte kind;

    public Factory(byte kind) {
        this.kind = kind;
    }
}
