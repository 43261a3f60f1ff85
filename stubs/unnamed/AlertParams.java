// Stand-in for appcompat's AlertController.AlertParams (the builder's context and custom view).
package unnamed;

import android.content.Context;
import android.view.View;

public final class AlertParams {
    public final Context context;
    public View view;
    public View customView;

    public AlertParams(Context context) {
        this.context = context;
    }
}
