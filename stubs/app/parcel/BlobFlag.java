package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's prf output (enabled flag and results), read by
// TypedParcelCreator kind 18 and written with the same safe-parcel field ids.
public class BlobFlag implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);

    public final boolean enabled;
    public final byte[] results;

    public BlobFlag(byte[] results, boolean enabled) {
        this.results = results;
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
        ParcelUtil.writeByteArray(parcel, 2, results);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
