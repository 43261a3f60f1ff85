/*
 * Runnable that, once run, either refreshes a FragmentActivity's options menu or recreates the
 * whole activity, as chosen by the type byte fixed at construction.
 */
package unnamed;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

public final class ActivityRunnable implements Runnable {

    public final byte type;
    public final FragmentActivity activity;

    public ActivityRunnable(FragmentActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Type 0 refreshes the options menu; any other value recreates the activity.
        switch (type) {
            case 0:
                activity.invalidateOptionsMenu();
                break;

            default:
                ActivityCompat.recreate(activity);
                break;
        }
    }
}
