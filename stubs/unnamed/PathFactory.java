// Stand-in for Compose UI's Path() factory (library internal merged into app code).
package unnamed;

import android.graphics.Path;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathWrapper create() {
        return new PathWrapper(new Path());
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
