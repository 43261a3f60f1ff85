// Stand-in for an array-backed immutable map merged from a library (library internal merged into app code).
package unnamed;

public class ArrayBackedMap {
    public int size;
    public Object[] entries;
}
