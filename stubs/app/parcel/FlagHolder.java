package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's UserVerificationMethodExtension (uvm requested), read by
// TypedParcelCreator kind 9 and written with the same safe-parcel field ids.
public class FlagHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(9);

    public final boolean uvm;

    public FlagHolder(boolean uvm) {
        this.uvm = uvm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeBoolean(parcel, 1, uvm);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
