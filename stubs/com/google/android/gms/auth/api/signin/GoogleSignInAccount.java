/*
 * Holds a signed-in account, and parcels only its id, email, name and photo as plain strings in
 * that order, unlike Play services, which uses its safe-parcel layout; the ID token is not
 * parcelled but rebuilt from those fields when read back.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

// Stands in for Play services' GoogleSignInAccount: the account the account picker hands back (put in
// the result Intent by whoever answers the sign-in intent). idToken is its ID token: an unsigned JWT whose
// claims (sub, email, name, picture) carry the account, as Google's tokens do.
public class GoogleSignInAccount implements Parcelable {
    public final String id;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String idToken;

    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        try {
            JSONObject claims = new JSONObject()
                    .put("sub", id)
                    .put("email", email)
                    .put("name", displayName)
                    .put("picture", photoUrl == null ? null : photoUrl.toString());
            this.idToken = part("{\"alg\":\"none\"}") + "." + part(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String part(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(displayName);
        dest.writeString(photoUrl == null ? null : photoUrl.toString());
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String id = in.readString();
            String email = in.readString();
            String displayName = in.readString();
            String photo = in.readString();
            return new GoogleSignInAccount(id, email, displayName, photo == null ? null : Uri.parse(photo));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
