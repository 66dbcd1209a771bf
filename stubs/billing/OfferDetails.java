package billing;

import org.json.JSONObject;

// Stands in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: offerToken is the token a
// purchase of the offer names.
public class OfferDetails {
    public final String offerToken;

    public OfferDetails(JSONObject json) {
        this.offerToken = json.optString("offerIdToken", null);
    }
}
