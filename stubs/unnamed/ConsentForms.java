// Stand-in for UMP's UserMessagingPlatform.loadAndShowConsentFormIfRequired: no form is required, the listener is told at once.
package unnamed;

import android.app.Activity;

public final class ConsentForms {

    private ConsentForms() {
    }

    public static void loadAndShowIfRequired(Activity activity, ConsentFormListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
