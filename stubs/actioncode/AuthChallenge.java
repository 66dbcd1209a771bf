package actioncode;

// Stands in for Firebase Auth's ActionCodeInfo: what an email action code is about.
public abstract class AuthChallenge {
    public final String email;

    protected AuthChallenge(String email) {
        this.email = email;
    }
}
