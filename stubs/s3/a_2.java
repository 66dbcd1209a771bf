package s3;

import com.android.billingclient.api.QueryPurchasesParams;

// Stands in for Play Billing's QueryPurchasesParams.Builder under its obfuscated name (made with a
// builder kind, as R8 left it); b is the product type.
public class a_2 extends QueryPurchasesParams.Builder {
    public a_2(int kind) {
    }
}
