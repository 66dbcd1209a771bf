package s3;

import billing.ProductInfo;

import org.json.JSONException;

// Stands in for Play Billing's ProductDetails under its obfuscated name; the same details as
// billing.ProductInfo.
public class n_2 extends ProductInfo {
    public n_2(String jsonText) throws JSONException {
        super(jsonText);
    }
}
