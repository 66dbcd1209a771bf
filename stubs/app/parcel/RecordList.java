package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for Play services FIDO2's CableAuthenticationExtension (a list of
// CableAuthenticationData), read by TypedParcelCreator kind 27 and written with the same safe-
// parcel field ids.
public class RecordList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);

    public final ArrayList<TimedBlobRecord> data;

    public RecordList(ArrayList<TimedBlobRecord> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeTypedList(parcel, 1, data);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
