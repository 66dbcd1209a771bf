package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's TokenBinding (status, id), read by TypedParcelCreator kind 8
// and written with the same safe-parcel field ids.
public class NamedValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);

    public final String status;
    public final String id;

    public NamedValue(String status, String id) {
        this.status = status;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, status);
        ParcelUtil.writeString(parcel, 3, id);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
