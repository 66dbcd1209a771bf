package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import util.ParcelUtil;

// Stands in for Firebase Auth's PhoneAuthCredential. Read by app.measurement.ParcelCreator kind 25 and
// written with the same safe-parcel field ids.
public class PhoneHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(25);

    public final String phoneNumber;
    public final String verificationId;
    public final String code;
    public final boolean verified;
    public final String type;

    /**
     * Takes any values, even nulls; Firebase Auth's PhoneAuthCredential throws unless given enough
     * to verify, such as session info with an SMS code.
     */
    public PhoneHolder(String phoneNumber, String verificationId, String code, String type, boolean verified) {
        this.phoneNumber = phoneNumber;
        this.verificationId = verificationId;
        this.code = code;
        this.type = type;
        this.verified = verified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, phoneNumber);
        ParcelUtil.writeString(parcel, 2, verificationId);
        ParcelUtil.writeString(parcel, 4, code);
        ParcelUtil.writeBoolean(parcel, 5, verified);
        ParcelUtil.writeString(parcel, 6, type);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
