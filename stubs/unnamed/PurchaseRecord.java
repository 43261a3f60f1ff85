// Stand-in for Play Billing's Purchase (original JSON, purchase state, products).
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class PurchaseRecord {
    public final JSONObject json;

    public PurchaseRecord(String originalJson) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    /** 0 unspecified, 1 purchased, 2 pending (Purchase.getPurchaseState). */
    public final int getPurchaseState() {
        return this.json.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public final ArrayList getPurchases() {
        ArrayList items = new ArrayList();
        JSONArray ids = this.json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                items.add(new PurchaseItem(ids.optString(i)));
            }
        } else if (this.json.has("productId")) {
            items.add(new PurchaseItem(this.json.optString("productId")));
        }
        return items;
    }
}
