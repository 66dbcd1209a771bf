package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

// Stands in for Play Billing's ProxyBillingActivity, which shows Play's purchase screens; L is the
// receiver its result goes to. The stand-in billing answers every buy itself, so it is never started.
public class ProxyBillingActivity extends Activity {
    public ResultReceiver L;
}
