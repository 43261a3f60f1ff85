// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class PathBuilder {
    public java.util.List pathData;
    public boolean fillEnabled;
    public float strokeWidth;
    public boolean dirty;
    public final PathHolder path = new PathHolder();

    public void commit() {
        dirty = false;
    }

    public static final class PathHolder {
        public final android.graphics.Path androidPath = new android.graphics.Path();
    }
}
