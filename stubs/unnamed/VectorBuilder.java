// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class VectorBuilder {
    public boolean dirty;
    public boolean hasChildren;
    public final java.util.ArrayList children = new java.util.ArrayList();

    public void commit() {
        dirty = false;
    }

    public void BuildParams(int index, Object child) {
        children.add(index > children.size() ? children.size() : index, child);
    }
}
