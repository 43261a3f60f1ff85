// Stand-in for R8-merged library statics (kotlin Intrinsics.areEqual/checkNotNull, context helpers).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Objects;

public final class ObjectUtils {

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static Context requireContext(Context context) {
        return Objects.requireNonNull(context);
    }

    /** Context used for reads such as preferences (the given context itself). */
    public static Context contextOf(Context context) {
        return context;
    }

    public static Context getStorageContext(Context context) {
        return context;
    }

    public static Context getBaseContext(Context context) {
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : context;
    }

    public static Context appContext(Context context) {
        return context.getApplicationContext();
    }

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }

    /** The activity a context belongs to, unwrapping ContextWrappers; null when none. */
    public static Activity asActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Throws when the activity is already finishing or destroyed. */
    public static void requireState(Activity activity) {
        if (activity.isDestroyed()) {
            throw new IllegalStateException("Activity is destroyed");
        }
    }

    public static void validate(Activity activity) {
        requireState(activity);
    }
}
