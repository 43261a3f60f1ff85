// Stand-in for the ads SDK's activity-found consumer (library internal merged into app code).
package unnamed;

import android.app.Activity;

public interface ActivityExceptionConsumer {
    void accept(Activity activity, RuntimeException exception);
}
