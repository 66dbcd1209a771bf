package app.core;

import android.content.BroadcastReceiver;

// Stands in for a library's change receiver, handed to the registerReceiver compat helper: a
// BroadcastReceiver whose onReceive the subclass gives.
public abstract class ChangeReceiver extends BroadcastReceiver {
}
