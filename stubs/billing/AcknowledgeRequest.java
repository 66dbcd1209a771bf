package billing;

// Stands in for Play Billing's AcknowledgePurchaseParams (made with a builder kind, as R8 left it):
// the token of the purchase to acknowledge.
public class AcknowledgeRequest {
    public String purchaseToken;

    public AcknowledgeRequest(int kind) {
    }
}
