package billing;

// Stands in for Play Billing's BillingResult as the home screen reads it (responseCode).
public class BillingOutcome extends s3.j_2 {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
