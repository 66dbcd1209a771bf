package account;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import auth.ErrorDetails;

import util.ParcelUtil;

// Stands in for Firebase Auth's AuthResult (the user, the additional info, the credential). Read by
// app.measurement.ParcelCreator kind 21 and written with the same safe-parcel field ids.
public class SignInResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(21);

    public final AccountInfo user;
    public final SignInRequest additionalUserInfo;
    public final ErrorDetails credential;

    public SignInResult(AccountInfo user, SignInRequest additionalUserInfo, ErrorDetails credential) {
        this.user = user;
        this.additionalUserInfo = additionalUserInfo;
        this.credential = credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeParcelable(parcel, 1, user, flags);
        ParcelUtil.writeParcelable(parcel, 2, additionalUserInfo, flags);
        ParcelUtil.writeParcelable(parcel, 3, credential, flags);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
