package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's AuthenticatorSelectionCriteria (attachment, resident key
// required, user verification, resident key requirement), read by TypedParcelCreator kind 22 and
// written with the same safe-parcel field ids.
public class OptionalRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(22);

    public final String attachment;
    public final Boolean requireResidentKey;
    public final String userVerification;
    public final String residentKeyRequirement;

    public OptionalRecord(String attachment, Boolean requireResidentKey, String userVerification, String residentKeyRequirement) {
        this.attachment = attachment;
        this.requireResidentKey = requireResidentKey;
        this.userVerification = userVerification;
        this.residentKeyRequirement = residentKeyRequirement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, attachment);
        if (requireResidentKey != null) {
            ParcelUtil.writeBoolean(parcel, 3, requireResidentKey);
        }
        ParcelUtil.writeString(parcel, 4, userVerification);
        ParcelUtil.writeString(parcel, 5, residentKeyRequirement);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
