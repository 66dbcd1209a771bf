package w9;

import account.ProviderInfo;

import com.google.firebase.auth.FirebaseUser;

// Stands in for Firebase Auth's FirebaseUser implementation under the name CycleSaveClickListener,
// NotificationActivity and TaggedDispatcher cast to (b: the user's info). The instances are
// account.AccountInfo.
public abstract class c_2 extends FirebaseUser {
    public final ProviderInfo b;

    protected c_2(ProviderInfo info) {
        this.b = info;
    }
}
