package results;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for a Play services safe-parcelable holding a list of strings (field 1) and a string
// (field 2), as read by ParcelCreator kind 2.
public class StringListHolder implements Parcelable {
    public final String str;
    public final ArrayList<String> list;

    public StringListHolder(String str, ArrayList<String> list) {
        this.str = str;
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeStringList(parcel, 1, list);
        ParcelUtil.writeString(parcel, 2, str);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
