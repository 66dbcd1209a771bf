package billing;

// Stands in for Play Billing's BillingFlowParams (made with a builder kind, as R8 left it).
public class FlowParams {
    public boolean hasPackage;
    public String accountId;
    public String obfuscatedProfileId;
    public Object subscriptionUpdateParams;
    public Object skusToReplace;
    public boolean isOfferPersonalized;
    public Object productParamsList;

    public FlowParams(int kind) {
    }
}
