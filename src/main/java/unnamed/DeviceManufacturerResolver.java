/*
 * Works out a display manufacturer name for a device. It tries a per-model value cached in
 * preferences first, then this phone's own build info, then an HTTPS lookup keyed on the start of
 * the device's MAC address, caching the answer for next time. A static, unmodifiable map ties
 * lowercase brand keywords to vendor entries. resolveManufacturer reads deviceInfo and prefs and
 * may write back to prefs, so it does disk and network work; Android forbids network calls on the
 * main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceManufacturerResolver {
    public final DeviceRepository prefs;
    public final DeviceObj deviceInfo;
    /**
     * Built once in the static block; it stays null if the entry list holds a repeated key.
     */
    public static final Map<String, VendorEntry> brandManufacturers;

    static {
        Map.Entry[] entries = {
                new AbstractMap.SimpleImmutableEntry<>("iphone", VendorEntry.APPLE),
                new AbstractMap.SimpleImmutableEntry<>("ipad", VendorEntry.APPLE),
                new AbstractMap.SimpleImmutableEntry<>("mac", VendorEntry.APPLE),
                new AbstractMap.SimpleImmutableEntry<>("galaxy", VendorEntry.SAMSUNG),
                new AbstractMap.SimpleImmutableEntry<>("redmi", VendorEntry.XIAOMI),
                new AbstractMap.SimpleImmutableEntry<>("poco", VendorEntry.XIAOMI),
                new AbstractMap.SimpleImmutableEntry<>("find", VendorEntry.OPPO),
                new AbstractMap.SimpleImmutableEntry<>("reno", VendorEntry.OPPO),
                new AbstractMap.SimpleImmutableEntry<>("", VendorEntry.VIVO),
                new AbstractMap.SimpleImmutableEntry<>("", VendorEntry.VIVO),
                new AbstractMap.SimpleImmutableEntry<>("", VendorEntry.VIVO),
                new AbstractMap.SimpleImmutableEntry<>("mate", VendorEntry.HUAWEI),
                new AbstractMap.SimpleImmutableEntry<>("", VendorEntry.HUAWEI),
                new AbstractMap.SimpleImmutableEntry<>("", VendorEntry.HUAWEI),
                new AbstractMap.SimpleImmutableEntry<>("oneplus", VendorEntry.ONEPLUS),
                new AbstractMap.SimpleImmutableEntry<>("realme", VendorEntry.REALME),
                new AbstractMap.SimpleImmutableEntry<>("pixel", VendorEntry.GOOGLE),
                new AbstractMap.SimpleImmutableEntry<>("edge", VendorEntry.MOTOROLA),
                new AbstractMap.SimpleImmutableEntry<>("razr", VendorEntry.MOTOROLA),
                new AbstractMap.SimpleImmutableEntry<>("honor", VendorEntry.HONOR),
                new AbstractMap.SimpleImmutableEntry<>("nothing", VendorEntry.NOTHING),
                new AbstractMap.SimpleImmutableEntry<>("xperia", VendorEntry.SONY),
                new AbstractMap.SimpleImmutableEntry<>("", VendorEntry.ASUS),
                new AbstractMap.SimpleImmutableEntry<>("zenfone", VendorEntry.ASUS),
                new AbstractMap.SimpleImmutableEntry<>("", VendorEntry.TCL),
                new AbstractMap.SimpleImmutableEntry<>("nokia", VendorEntry.NOKIA),
                new AbstractMap.SimpleImmutableEntry<>("infinix", VendorEntry.INFINIX),
                new AbstractMap.SimpleImmutableEntry<>("tecno", VendorEntry.TECNO),
                new AbstractMap.SimpleImmutableEntry<>("fairphone", VendorEntry.FAIRPHONE),
                new AbstractMap.SimpleImmutableEntry<>("redmagic", VendorEntry.REDMAGIC)
        };
        HashMap map = new HashMap<>(30);
        Map result = null;
        int i = 0;
        while (true) {
            // The bound 30 is the length of entries. Adding or removing an entry means changing
            // this number too, or the loop either misses entries or runs past the end of the
            // array.
            if (i < 30) {
                Map.Entry entry = entries[i];
                Object key = entry.getKey();
                // A null key or value stops class initialization with a NullPointerException.
                Objects.requireNonNull(key);
                Object value = entry.getValue();
                Objects.requireNonNull(value);
                // put returns the previous value, so null means the key was new.
                if (map.put(key, value) == null) {
                    i++;
                    continue;
                }
                // a duplicate key is reported and leaves the map unset
                KeyChecks.reportDuplicate(key, "duplicate key: ");
                break;
            }
            // Wrapped so callers cannot change the shared map.
            result = Collections.unmodifiableMap(map);
            break;
        }
        brandManufacturers = result;
    }

    public DeviceManufacturerResolver(Context context, DeviceObj macDevice) {
        DeviceRepository macSettings = new DeviceRepository(context, (byte) 14);
        this.prefs = macSettings;
        this.deviceInfo = macDevice;
    }

    public final String resolveManufacturer() {
        String manufacturer = "";
        DeviceRepository prefs = this.prefs;

        DeviceObj device = this.deviceInfo;
        // The label is the model key for the cache; a blank label skips the cache read and leaves
        // manufacturer empty.
        String deviceModel = device.buildLabel();
        String response = "";
        if (!TextUtils2.isBlank(deviceModel)) {
            // Locale.ROOT keeps the key the same whatever the device locale; for a label "Model X"
            // the key is "manufacturer_model x".
            String deviceModelX = deviceModel.toLowerCase(Locale.ROOT);
            String keyName = "manufacturer_" + deviceModelX;

            manufacturer = DeviceRepository.getPreferences(prefs.context).getString(keyName, "");
        }

        device.buildLabel();
        if (!AddressUtils.hasText(manufacturer)) {
            // For deviceType 0 the answer comes from this phone's own Build.MANUFACTURER, and no
            // lookup runs.
            if (device.deviceType == 0) {
                return !AddressUtils.hasText(manufacturer) ?
                        TextUtils2.capitalize(Build.MANUFACTURER) :
                        manufacturer;
            }

            // The network lookup runs only when the preference allows it and the MAC is valid and
            // not randomized; a randomized address carries no vendor prefix.
            if (prefs.shouldShowManufacturer()
                    && AddressUtils.isValidMac(device.macAddress)
                    && !MacAddressUtils.isRandomized(device.macAddress)
                    && !AddressUtils.hasText(manufacturer)) {
                // The query uses the first 14 characters of the stored address string.
                String lookupUrl = "https://vendor-lookup.example/api/oui/oui_lookup.php?oui=" +
                        device.macAddress.substring(0, 14);
                StringBuilder responseBuilder = new StringBuilder();
                HttpsURLConnection connection = null;

                try {
                    connection = (HttpsURLConnection) new URL(lookupUrl).openConnection();
                    connection.setRequestMethod("GET");
                    // Waits at most 5 seconds to connect and 10 seconds per read.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(10000);
                    connection.connect();
                    // Any status other than 200 leaves response empty.
                    if (connection.getResponseCode() == 200) {
                        try (
                                InputStream inputStream = connection.getInputStream();
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(inputStream))
                        ) {
                            while (true) {
                                String line = reader.readLine();
                                if (line == null) {
                                    response = responseBuilder.toString();
                                    break;
                                }

                                // Lines are joined with no separator.
                                responseBuilder.append(line);
                            }
                        }
                    }
                } catch (IOException | NegativeArraySizeException e) {
                    // a failed lookup leaves the response empty
                } catch (Throwable e) {
                    // Unexpected errors still close the connection before being rethrown; the
                    // normal path closes it just below.
                    if (connection != null) {
                        connection.disconnect();
                    }

                    throw e;
                }

                if (connection != null) {
                    connection.disconnect();
                }

                String vendorName = null;

                try {
                    // An empty or malformed response, or a missing field, throws JSONException and
                    // leaves vendorName null.
                    JSONObject json = new JSONObject(response);
                    vendorName =
                            json.getString("");
                } catch (JSONException e) {
                }

                if (AddressUtils.hasText(vendorName)) {
                    device.buildLabel();
                    // Only a non-empty vendor name is stored, against the device label, so the
                    // next call finds it in the cache read above.
                    prefs.setManufacturer(device.buildLabel(), vendorName);
                }

                // Returns null when the lookup or the parsing failed.
                return vendorName;
            }
        }

        // Reached with a cached value, or with an empty string when the lookup conditions were not
        // met.
        return TextUtils2.capitalize(manufacturer);
    }
}
