/*
 * Subclass of CoreImpl that only passes an optional WrappedObject up to the CoreImpl constructor.
 */
package unnamed;

public class BaseImpl extends CoreImpl {
    public BaseImpl(WrappedObject wrappedObject) {
        super(wrappedObject);
    }

    public BaseImpl() {}
}
