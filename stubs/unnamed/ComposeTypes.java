// Stand-in for R8-merged statics: deleteQuietly, Compose layout and velocity helpers (library internal merged into app code).
package unnamed;

import java.io.File;

public final class ComposeTypes {
    private ComposeTypes() {
    }

    public static void deleteQuietly(File file) {
        if (file != null) {
            file.delete();
        }
    }

    public static int toIntVelocity(float velocity) {
        return Math.round(velocity);
    }

    public static void layout(Object modifier, InvokeBlock measurePolicy, ComposerScope composer, int changed) {
    }
}
