// Stand-in for Compose UI's DpSize packing (library internal merged into app code).
package unnamed;

public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(int widthDp, int heightDp) {
        return DensityFactory.pack(widthDp, heightDp);
    }
}
