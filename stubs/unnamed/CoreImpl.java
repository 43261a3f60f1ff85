// Stand-in for a library's base impl around a wrapped object (library internal merged into app code).
package unnamed;

public class CoreImpl {
    public WrappedObject wrappedObject;

    public CoreImpl() {
    }

    public CoreImpl(WrappedObject wrappedObject) {
        this.wrappedObject = wrappedObject;
    }
}
