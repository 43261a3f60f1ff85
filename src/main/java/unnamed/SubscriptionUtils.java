package unnamed;

import android.content.Context;

/** Premium (remove-ads) check: the "purchase" licence flag. */
public final class SubscriptionUtils {

    public static boolean isSubscribed(Context context) {
        return DeviceRepository.getPreferences(context).getBoolean("purchase", false);
    }
}
