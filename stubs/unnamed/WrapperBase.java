// Stand-in for protobuf-lite's message wrapper base (library internal merged into app code).
package unnamed;

public class WrapperBase {
    public final LiteMessage delegate;

    public WrapperBase(LiteMessage delegate) {
        this.delegate = delegate;
    }
}
