package s3;

import com.android.billingclient.api.QueryPurchasesParams;

// Stands in for two Play Billing parameter classes R8 merged under one obfuscated name: made from a
// builder it is QueryPurchasesParams; made with a kind it is AcknowledgePurchaseParams, a the purchase
// token to acknowledge.
public class b_2 extends QueryPurchasesParams {
    public String a;

    public b_2(a_2 builder) {
        super(builder.b);
    }

    public b_2(int kind) {
        super(null);
    }
}
