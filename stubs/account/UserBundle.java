package account;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import auth.ErrorDetails;
import auth.ExpiringToken;
import auth.SmsCode;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for Firebase Auth's MultiFactorResolver (factors, session, app name, credential, user,
// TOTP factors). Read by app.measurement.ParcelCreator kind 17 and written with the same safe-parcel
// field ids.
public class UserBundle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public final ArrayList<SmsCode> phoneFactors;
    public final TokenBundle session;
    public final String appName;
    public final ErrorDetails credential;
    public final AccountInfo user;
    public final ArrayList<ExpiringToken> totpFactors;

    public UserBundle(ArrayList<SmsCode> phoneFactors, TokenBundle session, String appName, ErrorDetails credential, AccountInfo user, ArrayList<ExpiringToken> totpFactors) {
        this.phoneFactors = phoneFactors;
        this.session = session;
        this.appName = appName;
        this.credential = credential;
        this.user = user;
        this.totpFactors = totpFactors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeTypedList(parcel, 1, phoneFactors);
        ParcelUtil.writeParcelable(parcel, 2, session, flags);
        ParcelUtil.writeString(parcel, 3, appName);
        ParcelUtil.writeParcelable(parcel, 4, credential, flags);
        ParcelUtil.writeParcelable(parcel, 5, user, flags);
        ParcelUtil.writeTypedList(parcel, 6, totpFactors);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
