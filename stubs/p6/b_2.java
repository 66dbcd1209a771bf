package p6;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

// Stands in for Play services' GoogleSignInResult: the status of a sign-in (a) and the account it gave
// (b).
public class b_2 {
    public final Status a;
    public final GoogleSignInAccount b;

    public b_2(GoogleSignInAccount account, Status status) {
        this.b = account;
        this.a = status;
    }
}
