/*
 * Wraps a LiteMessage by passing it to the WrapperBase constructor.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(LiteMessage delegate) {
        super(delegate);
    }
}
