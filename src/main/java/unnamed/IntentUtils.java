package unnamed;

import android.content.Intent;
import android.os.Build;

/** Reads the device passed between screens as the "device_object" extra. */
public final class IntentUtils {

    private IntentUtils() {
    }

    @SuppressWarnings("deprecation")
    public static DeviceObj getDeviceFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra("device_object", DeviceObj.class);
        }
        return intent.getParcelableExtra("device_object");
    }

    public static DeviceObj getDevice(Intent intent) {
        return getDeviceFromIntent(intent);
    }

    public static DeviceObj getParcelable(Intent intent) {
        return getDeviceFromIntent(intent);
    }
}
