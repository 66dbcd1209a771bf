package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's PublicKeyCredentialUserEntity (id bytes, name, icon, display
// name), read by TypedParcelCreator kind 5 and written with the same safe-parcel field ids.
public class QuadRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(5);

    public final byte[] id;
    public final String name;
    public final String icon;
    public final String displayName;

    public QuadRecord(String name, String icon, String displayName, byte[] id) {
        this.name = name;
        this.icon = icon;
        this.displayName = displayName;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeByteArray(parcel, 2, id);
        ParcelUtil.writeString(parcel, 3, name);
        ParcelUtil.writeString(parcel, 4, icon);
        ParcelUtil.writeString(parcel, 5, displayName);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
