package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's UvmEntry (user verification method, key protection type,
// matcher protection type), read by TypedParcelCreator kind 13 and written with the same safe-
// parcel field ids.
public class ScaledValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);

    public final int userVerificationMethod;
    public final short keyProtectionType;
    public final short matcherProtectionType;

    public ScaledValue(int userVerificationMethod, short keyProtectionType, short matcherProtectionType) {
        this.userVerificationMethod = userVerificationMethod;
        this.keyProtectionType = keyProtectionType;
        this.matcherProtectionType = matcherProtectionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 1, userVerificationMethod);
        ParcelUtil.writeInt(parcel, 2, keyProtectionType);
        ParcelUtil.writeInt(parcel, 3, matcherProtectionType);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
