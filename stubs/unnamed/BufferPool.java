// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public final class BufferPool {
    public Object get(int size, Class type) {
        return new byte[size];
    }

    public void put(Object array) {
    }
}
