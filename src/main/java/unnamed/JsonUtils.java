package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /** Puts the value under key, writing "" for null. */
    public static void putString(JSONObject json, String key, String value) throws JSONException {
        json.put(key, value == null ? "" : value);
    }
}
