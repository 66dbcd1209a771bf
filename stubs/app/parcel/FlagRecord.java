package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's credential-properties output (resident key), read by
// TypedParcelCreator kind 16 and written with the same safe-parcel field ids.
public class FlagRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);

    public final boolean residentKey;

    public FlagRecord(boolean residentKey) {
        this.residentKey = residentKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeBoolean(parcel, 1, residentKey);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
