package auth;

import account.AccountUser;
import account.ProviderInfo;

// Stands in for Firebase Auth's FirebaseUser implementation under the name MultiCallback casts to
// (info: the user's info). The instances are account.AccountInfo.
public abstract class AuthUser extends AccountUser {
    public final ProviderInfo info;

    protected AuthUser(ProviderInfo info) {
        super(info);
        this.info = info;
    }
}
