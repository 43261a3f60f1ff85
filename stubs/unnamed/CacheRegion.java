// Stand-in for a Compose animation internal (library code merged into app files by the release build).
package unnamed;

public final class CacheRegion {
    public final float[] values;

    public CacheRegion(int size) {
        this.values = new float[size];
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }
}
