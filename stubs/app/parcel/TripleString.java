package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's PublicKeyCredentialRpEntity (id, name, icon), read by
// TypedParcelCreator kind 3 and written with the same safe-parcel field ids.
public class TripleString implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(3);

    public final String id;
    public final String name;
    public final String icon;

    public TripleString(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, id);
        ParcelUtil.writeString(parcel, 3, name);
        ParcelUtil.writeString(parcel, 4, icon);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
