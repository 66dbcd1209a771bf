package billing;

// Stands in for Play Billing's acknowledge-purchase listener as the home screen implements it: its one
// callback (under the name the code gives it) answers an acknowledgement.
public interface BillingConnectionListener {
    void onBillingServiceDisconnected();
}
