package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import com.google.android.gms.internal.firebase_auth_api.zzagr;

import util.ParcelUtil;

// Stands in for Firebase Auth's TotpMultiFactorInfo (uid, name, enrollment time, TOTP info). Read
// by app.measurement.ParcelCreator kind 28 and written with the same safe-parcel field ids.
public class ExpiringToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(28);

    public final String uid;
    public final String displayName;
    public final long enrolledMillis;
    public final zzagr totpInfo;

    /**
     * No checks here; Firebase Auth's TotpMultiFactorInfo throws on an empty uid or a null TOTP
     * info.
     */
    public ExpiringToken(String uid, String displayName, long enrolledMillis, zzagr totpInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrolledMillis = enrolledMillis;
        this.totpInfo = totpInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, uid);
        ParcelUtil.writeString(parcel, 2, displayName);
        ParcelUtil.writeLong(parcel, 3, enrolledMillis);
        ParcelUtil.writeParcelable(parcel, 4, totpInfo, flags);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
