// Stand-in for a library's action controller (library internal merged into app code).
package unnamed;

import android.app.Activity;
import java.util.Map;

public interface ActionController {
    void reset();

    void launch(Activity activity, String name, String path, LaunchListener listener, Map params, boolean flag);
}
