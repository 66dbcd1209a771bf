package p6;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Stands in for Play services' GoogleSignInClient. getSignInIntent() asks for the account picker
// (action "com.google.android.gms.auth.GOOGLE_SIGN_IN", the server client id in "serverClientId");
// whoever runs the app answers it, as the picker would, with the result Intent carrying the account
// ("googleSignInAccount") or a status ("googleSignInStatus"). No account is remembered, so signOut()
// has nothing to clear.
public class a_2 {
    public final GoogleSignInOptions options;

    public a_2(Context context, GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("serverClientId", options.p);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
