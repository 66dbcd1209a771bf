package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for Play services FIDO2's UvmEntries (a list of UvmEntry), read by TypedParcelCreator
// kind 11 and written with the same safe-parcel field ids.
public class ItemList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);

    public final ArrayList<ScaledValue> entries;

    public ItemList(ArrayList<ScaledValue> entries) {
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeTypedList(parcel, 1, entries);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
