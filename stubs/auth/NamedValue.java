package auth;

import android.os.Parcelable;

import app.measurement.ParcelCreator;

// Stands in for Firebase Auth's GoogleAuthCredential as app.measurement.ParcelCreator builds it (its
// default kind): the same credential as v9.o_2, ID token in field 1, access token in field 2.
public class NamedValue extends v9.o_2 {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(29);

    public NamedValue(String idToken, String accessToken) {
        super(idToken, accessToken);
    }
}
