package account;

// Stands in for Firebase Auth's FirebaseUser implementation under the name QuestionDialogClickListener
// casts to (profile: the user's info). The instances are account.AccountInfo.
public abstract class AccountUser extends w9.c_2 {
    public final ProviderInfo profile;

    protected AccountUser(ProviderInfo info) {
        super(info);
        this.profile = info;
    }
}
