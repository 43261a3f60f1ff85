// Stand-in for UMP's UserMessagingPlatform.loadAndShowConsentFormIfRequired: no form is required, the listener is told at once.
package unnamed;

import android.app.Activity;

public final class ConsentForms {

    private ConsentForms() {
    }

    public static void loadAndShowIfRequired(Activity activity, ConsentFormListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /** UMP's showPrivacyOptionsForm: the stand-in has no form to show. */
    public static void showPrivacyOptionsForm(Activity activity) {
    }
}
