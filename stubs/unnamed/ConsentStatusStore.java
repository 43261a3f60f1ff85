// Stand-in for UMP's ConsentInformation: no consent form is required and ads can be requested.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentStatusStore {
    /** consent_status values as UMP stores them: 1 NOT_REQUIRED, 2 REQUIRED, 3 OBTAINED. */
    public static final int NOT_REQUIRED = 1;

    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public final Storage source;

    public ConsentStatusStore(Context context) {
        this.source = new Storage(DeviceRepository.getPreferences(context.getApplicationContext()));
    }

    public static ConsentStatusStore get(Context context) {
        return new ConsentStatusStore(context);
    }

    public final boolean isLoaded() {
        return this.source.preferences.contains("consent_status");
    }

    /** The update always succeeds: no form is required. */
    public final void requestConsentInfoUpdate(Activity activity, ConsentUpdateListener onUpdated, ConsentUpdateCallback onFailed) {
        this.source.preferences.edit().putInt("consent_status", NOT_REQUIRED).apply();
        new Handler(Looper.getMainLooper()).post(onUpdated::onUpdated);
    }

    /** Whether ads may be requested. */
    public final boolean snapshot() {
        int status = this.source.preferences.getInt("consent_status", 0);
        return status == NOT_REQUIRED || status == 3;
    }
}
