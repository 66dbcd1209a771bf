package mfainfo;

import actioncode.AuthChallenge;

// Stands in for Firebase Auth's ActionCodeMultiFactorInfo: an action code that undoes a second factor.
public class MfaChallenge extends AuthChallenge {
    public MfaChallenge(String email) {
        super(email);
    }
}
