package com.android.billingclient.api;

// Stands in for Play Billing's BillingResult: a response code (0 OK, 1 user cancelled, 7 item already
// owned, ...) and a debug message. The other names of it (s3.j_2, billing.BillingOutcome,
// billing.ResultInfo) extend it; results are made as the last of them so that every listener takes them.
public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
