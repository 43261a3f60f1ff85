// Stand-in for androidx.window's activity consumer (library internal merged into app code).
package unnamed;

import android.app.Activity;

public interface ActivityConsumer {
    void accept(Activity activity);
}
