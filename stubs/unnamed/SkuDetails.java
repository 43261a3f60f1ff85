// Stand-in for Play Billing's SkuDetails (parsed from its JSON).
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final String json;
    public final JSONObject parsed;

    public SkuDetails(String json) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
    }

    @Override
    public final String toString() {
        return "SkuDetails: " + this.json;
    }
}
