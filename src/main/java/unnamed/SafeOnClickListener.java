/*
 * Dialog click listener that runs a subclass's action and dismisses the dialog in a finally block,
 * even when the action fails. Exceptions other than ActivityNotFoundException still propagate, but
 * only after the dialog is dismissed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class SafeOnClickListener implements DialogInterface.OnClickListener {
    public abstract void performAction();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        try {
            performAction();
        } catch (ActivityNotFoundException e) {
            // The result is not used; a missing activity is ignored.
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialog.dismiss();
        }
    }
}
