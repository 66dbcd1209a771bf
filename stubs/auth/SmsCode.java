package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import util.ParcelUtil;

// Stands in for Firebase Auth's PhoneMultiFactorInfo (uid, name, enrollment time, phone number).
// Read by app.measurement.ParcelCreator kind 26 and written with the same safe-parcel field ids.
public class SmsCode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(26);

    public final String uid;
    public final String displayName;
    public final long enrolledMillis;
    public final String phoneNumber;

    public SmsCode(long enrolledMillis, String uid, String displayName, String phoneNumber) {
        this.enrolledMillis = enrolledMillis;
        this.uid = uid;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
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
        ParcelUtil.writeString(parcel, 4, phoneNumber);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
