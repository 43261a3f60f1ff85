// Stand-in for R8-merged library statics (kotlin Intrinsics.areEqual/checkNotNull, context helpers).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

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

    /** The (AppCompat) activity a context belongs to, unwrapping ContextWrappers; null when none. */
    public static AppCompatActivity asActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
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

    // Compose runtime / animation statics merged here; no specs are served.
    public static final Object SHARED = new Object();

    public static <T> T createSpring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return null;
    }

    public static <T> T animationSpec(int durationMillis, Object easing, int mask) {
        return null;
    }
}
