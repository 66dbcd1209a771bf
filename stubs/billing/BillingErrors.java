package billing;

// Stands in for Play Billing's table of ready-made BillingResults, with Play Billing's response codes
// (-3 service timeout, -2 feature not supported, 5 developer error, 6 error).
public class BillingErrors {
    public static final BillingOutcome productDetailsMissing = fromResponseCode(5, "No listener is set for purchase updates.");
    public static final BillingOutcome genericError = fromResponseCode(6, "An internal error occurred.");
    public static final BillingOutcome unknownError = fromResponseCode(6, "Unknown error.");
    public static final BillingOutcome subscriptionsNotSupported = fromResponseCode(-2, "Client does not support subscriptions.");
    public static final BillingOutcome extraParamsNotSupported = fromResponseCode(-2, "Client does not support extra params.");
    public static final BillingOutcome multiItemNotSupported = fromResponseCode(-2, "Client does not support multi-item purchases.");
    public static final BillingOutcome productDetailsNotSupported = fromResponseCode(-2, "Client does not support ProductDetails.");
    public static final BillingOutcome offerIdTokenNotSupported = fromResponseCode(-2, "Client does not support offer_id_token.");
    public static final BillingOutcome timeoutError = fromResponseCode(-3, "Timeout communicating with service.");

    public static BillingOutcome fromResponseCode(int responseCode, String debugMessage) {
        return new ResultInfo(responseCode, debugMessage);
    }
}
