package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

// Stands in for Play services' GoogleSignInOptions: what a Google sign-in asks for. y is the default
// sign-in (openid and profile); z, A, B, C are the email, openid, games-lite and games scopes.
public class GoogleSignInOptions {
    public static final Scope z = new Scope("email");
    public static final Scope A = new Scope("openid");
    public static final Scope B = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope C = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions y;

    static {
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(A);
        scopes.add(new Scope("profile"));
        y = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new HashMap<>(), null);
    }

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean e;
    public final boolean f;
    public final String p;
    public final String v;
    public final ArrayList<Object> w;
    public final String x;

    /**
     * Version and idTokenRequested are dropped, and only the extensions' values kept; Play
     * services keeps all three.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.b = scopes;
        this.c = account;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.p = serverClientId;
        this.v = hostedDomain;
        this.w = new ArrayList<>(extensions.values());
        this.x = logSessionId;
    }

    // Keys the extensions by their position, the form the constructor takes them in.
    public static HashMap<Integer, Object> y(ArrayList<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        for (Object extension : extensions) {
            map.put(map.size(), extension);
        }
        return map;
    }
}
