package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for a boolean authentication extension of Play services FIDO2, read by
// TypedParcelCreator kind 28 and written with the same safe-parcel field ids.
public class BoolRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(28);

    public final boolean enabled;

    public BoolRecord(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeBoolean(parcel, 1, enabled);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
