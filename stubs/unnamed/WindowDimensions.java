// Stand-in for a window size (packed pixel size and packed dp size) (library internal merged into app code).
package unnamed;

public final class WindowDimensions {
    public final long packedSize;
    public final long dpSize;

    public WindowDimensions(long packedSize, long dpSize) {
        this.packedSize = packedSize;
        this.dpSize = dpSize;
    }
}
