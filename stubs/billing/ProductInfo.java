package billing;

import org.json.JSONException;
import org.json.JSONObject;

// Stands in for Play Billing's ProductDetails, read from its JSON: id, type ("inapp"/"subs"), the
// tokens a purchase passes on, and details, the one-time purchase offer (null when there is none).
public class ProductInfo {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    public final OfferDetails details;

    public ProductInfo(String jsonText) throws JSONException {
        this.json = new JSONObject(jsonText);
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.skuDetailsToken = json.optString("skuDetailsToken");
        this.serializedDocId = json.optString("serializedDocid", null);
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.details = offer == null ? null : new OfferDetails(offer);
    }

    public OfferDetails getOfferDetails() {
        return details;
    }
}
