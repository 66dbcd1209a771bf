package emailinfo;

import actioncode.AuthChallenge;

// Stands in for Firebase Auth's ActionCodeEmailInfo: the email an action code is for and the one it
// replaces.
public class ResponseData extends AuthChallenge {
    public final String previousEmail;

    public ResponseData(String email, String previousEmail) {
        super(email);
        this.previousEmail = previousEmail;
    }
}
