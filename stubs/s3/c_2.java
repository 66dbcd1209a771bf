package s3;

import billing.BillingConnectionListener;

// Stands in for Play Billing's acknowledge-purchase listener under its obfuscated name: h answers an
// acknowledgement; the same listener as billing.BillingConnectionListener.
public interface c_2 extends BillingConnectionListener {
    void h();

    @Override
    default void onBillingServiceDisconnected() {
        h();
    }
}
