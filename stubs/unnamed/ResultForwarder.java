// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

public final class ResultForwarder {
    public final StartUpListener listener;
    public final byte kind;

    public ResultForwarder(StartUpListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
