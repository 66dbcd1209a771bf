package account;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import auth.ExpiringToken;
import auth.SmsCode;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for Firebase Auth's MultiFactorSession (id token, pending credential, factors, user).
// Read by app.measurement.ParcelCreator kind 18 and written with the same safe-parcel field ids.
public class TokenBundle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final String idToken;
    public final String pendingCredential;
    public final ArrayList<SmsCode> phoneFactors;
    public final ArrayList<ExpiringToken> totpFactors;
    public final AccountInfo user;

    public TokenBundle(String idToken, String pendingCredential, ArrayList<SmsCode> phoneFactors, ArrayList<ExpiringToken> totpFactors, AccountInfo user) {
        this.idToken = idToken;
        this.pendingCredential = pendingCredential;
        this.phoneFactors = phoneFactors;
        this.totpFactors = totpFactors;
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, idToken);
        ParcelUtil.writeString(parcel, 2, pendingCredential);
        ParcelUtil.writeTypedList(parcel, 3, phoneFactors);
        ParcelUtil.writeTypedList(parcel, 4, totpFactors);
        ParcelUtil.writeParcelable(parcel, 5, user, flags);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
