// Stand-in for Compose's AndroidPath holder of an android.graphics.Path (library internal merged into app code).
package unnamed;

import android.graphics.Path;

public class PathHolder {
    public Path path;
}
