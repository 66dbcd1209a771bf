package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's AuthenticationExtensionsClientOutputs (uvm entries, device
// public key, credential properties, prf), read by TypedParcelCreator kind 14 and written with the
// same safe-parcel field ids.
public class CompositeRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    public final ItemList uvmEntries;
    public final BlobPair devicePublicKey;
    public final FlagRecord credProps;
    public final BlobFlag prf;

    public CompositeRecord(ItemList uvmEntries, BlobPair devicePublicKey, FlagRecord credProps, BlobFlag prf) {
        this.uvmEntries = uvmEntries;
        this.devicePublicKey = devicePublicKey;
        this.credProps = credProps;
        this.prf = prf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeParcelable(parcel, 1, uvmEntries, flags);
        ParcelUtil.writeParcelable(parcel, 2, devicePublicKey, flags);
        ParcelUtil.writeParcelable(parcel, 3, credProps, flags);
        ParcelUtil.writeParcelable(parcel, 4, prf, flags);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
