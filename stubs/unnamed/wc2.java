// Stand-in for Play Billing's ProductDetails (obfuscated wc2): JSON and one-time offer.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class wc2 {
    public final JSONObject b;
    public final ProductOffer offer;

    public wc2(JSONObject json, ProductOffer offer) {
        this.b = json;
        this.offer = offer;
    }

    /** The premium in-app product as the stand-in offers it. */
    public static wc2 premium() {
        JSONObject json = new JSONObject();
        try {
            json.put("productId", "com.obriria.wifinetworkscanner.premium");
            json.put("type", "inapp");
            json.put("packageName", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new wc2(json, new ProductOffer("US$2.99", null));
    }

    public final ProductOffer a() {
        return this.offer;
    }
}
