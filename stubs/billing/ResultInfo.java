package billing;

// Stands in for Play Billing's BillingResult as the product-details answer carries it: code is the
// response code.
public class ResultInfo extends BillingOutcome {
    public final int code;

    public ResultInfo(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.code = responseCode;
    }
}
