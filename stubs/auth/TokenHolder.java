package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import util.ParcelUtil;

// Stands in for Firebase Auth's single-token credential (GitHub style). Read by
// app.measurement.ParcelCreator kind 23 and written with the same safe-parcel field ids.
public class TokenHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);

    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, token);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
