package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's BrowserPublicKeyCredentialRequestOptions (options, origin,
// client data hash), read by TypedParcelCreator kind 24 and written with the same safe-parcel field
// ids.
public class UriBlobRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);

    public final ExtendedRecord options;
    public final Uri origin;
    public final byte[] clientDataHash;

    public UriBlobRecord(ExtendedRecord options, Uri origin, byte[] clientDataHash) {
        this.options = options;
        this.origin = origin;
        this.clientDataHash = clientDataHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeParcelable(parcel, 2, options, flags);
        ParcelUtil.writeParcelable(parcel, 3, origin, flags);
        ParcelUtil.writeByteArray(parcel, 4, clientDataHash);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
