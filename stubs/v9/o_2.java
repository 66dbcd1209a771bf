package v9;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Firebase Auth's GoogleAuthCredential: the Google ID token (and access token) to sign
// in with. auth.NamedValue is the same credential as ParcelCreator reads it back.
public class o_2 implements Parcelable {
    public final String idToken;
    public final String accessToken;

    public o_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, idToken);
        ParcelUtil.writeString(parcel, 2, accessToken);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
