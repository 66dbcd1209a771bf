package com.google.firebase.auth;

import account.AccountInfo;
import account.ProviderInfo;
import account.SignInRequest;
import account.SignInResult;
import account.TimestampPair;

import auth.AuthProvider;

import com.google.android.gms.internal.firebase_auth_api.zzaag;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Stands in for Firebase Auth's FirebaseAuth, one per process. No user until sign-in:
// signInWithCredential(credential) reads the account from the Google ID token's claims (sub, name,
// email, picture) and makes it the current user (getCurrentUser()); a token that is not one fails the
// task. An account signing in for the first time in the process is a new user. signOut() clears the
// user. e is its backend client and i its tenant (none).
public class FirebaseAuth implements AuthProvider {
    private static FirebaseAuth instance;

    private AccountInfo currentUser;
    public final zzaag e = new zzaag();
    public String i;
    private final Map<String, Long> created = new HashMap<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public Task<SignInResult> signInWithCredential(GoogleAuthCredential credential) {
        JSONObject claims;
        try {
            String[] parts = credential.idToken == null ? new String[0] : credential.idToken.split("\\.");
            if (parts.length < 2) {
                throw new IllegalArgumentException();
            }
            // The token's payload is read without checking its signature or expiry, unlike
            // Firebase Auth, whose backend verifies the token.
            claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed."));
        }
        String sub = claims.optString("sub", null);
        if (sub == null) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential has no account id."));
        }
        ProviderInfo info = new ProviderInfo(sub, "google.com", claims.optString("email", null), claims.optString("picture", null), claims.optString("name", null), null, true, claims.toString());
        long now = System.currentTimeMillis();
        AccountInfo user;
        boolean newUser;
        synchronized (this) {
            newUser = !created.containsKey(sub);
            if (newUser) {
                created.put(sub, now);
            }
            user = new AccountInfo(null, info, "[DEFAULT]", "com.google.firebase.auth.internal.DefaultFirebaseUser", new ArrayList<>(Collections.singletonList(info)), new ArrayList<>(Collections.singletonList("google.com")), "2", false, new TimestampPair(now, created.get(sub)), newUser, null, null, null);
            currentUser = user;
        }
        return Tasks.forResult(new SignInResult(user, new SignInRequest("google.com", claims.toString(), newUser), null));
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
