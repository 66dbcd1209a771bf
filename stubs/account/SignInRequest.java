package account;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import util.ParcelUtil;

// Stands in for Firebase Auth's AdditionalUserInfo (provider, raw user info, new user). Read by
// app.measurement.ParcelCreator kind 20 and written with the same safe-parcel field ids.
public class SignInRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    public final String providerId;
    public final String rawUserInfo;
    public final boolean newUser;

    public SignInRequest(String providerId, String rawUserInfo, boolean newUser) {
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        this.newUser = newUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, providerId);
        ParcelUtil.writeString(parcel, 2, rawUserInfo);
        ParcelUtil.writeBoolean(parcel, 3, newUser);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
