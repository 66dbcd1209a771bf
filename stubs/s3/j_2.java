package s3;

import com.android.billingclient.api.BillingResult;

// Stands in for Play Billing's BillingResult under its obfuscated name: a is the response code, b the
// debug message.
public class j_2 extends BillingResult {
    public final int a;
    public final String b;

    public j_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
        this.b = debugMessage;
    }
}
