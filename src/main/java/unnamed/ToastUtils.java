package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of string resources. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageRes) {
        show(context, messageRes);
    }

    public static void showMessage(Context context, int messageRes) {
        show(context, messageRes);
    }

    /** Consent form, shown only when consent is required (UMP loadAndShowConsentFormIfRequired). */
    public static void launch(android.app.Activity activity, ConsentFormListener listener) {
        ConsentForms.loadAndShowIfRequired(activity, listener);
    }
}
