// Stand-in for an R8-merged byte-tagged type object (Compose default type / billing flow params' sub-response builder).
package unnamed;

public final class ComposeType {
    public final byte kind;

    public ComposeType() {
        this((byte) 0);
    }

    public ComposeType(byte kind) {
        this.kind = kind;
    }
}
