package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import util.ParcelUtil;

// Stands in for Firebase Auth's two-string credential (token and secret). Read by
// app.measurement.ParcelCreator kind 24 and written with the same safe-parcel field ids.
public class EmailHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(24);

    public final String token;
    public final String secret;

    public EmailHolder(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, token);
        ParcelUtil.writeString(parcel, 2, secret);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
