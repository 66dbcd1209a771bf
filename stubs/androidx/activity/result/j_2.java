package androidx.activity.result;

// Stands in for Play Billing's BillingFlowParams.SubscriptionUpdateParams under its obfuscated name: b
// and c the replacement (proration) modes, d the old purchase token, e the original external
// transaction id. The constructor's argument is R8's marker, always null.
public class j_2 {
    public int b;
    public int c;
    public Object d;
    public Object e;

    public j_2(Object marker) {
    }
}
