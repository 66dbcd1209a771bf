package account;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import auth.ExpiringToken;
import auth.SmsCode;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for Firebase Auth's multi-factor info (phone and TOTP factors). Read by
// app.measurement.ParcelCreator kind 19 and written with the same safe-parcel field ids.
public class ProviderList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);

    public final ArrayList<SmsCode> phoneFactors;
    public final ArrayList<ExpiringToken> totpFactors;

    public ProviderList(ArrayList<SmsCode> phoneFactors, ArrayList<ExpiringToken> totpFactors) {
        this.phoneFactors = phoneFactors;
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
        ParcelUtil.writeTypedList(parcel, 2, totpFactors);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
