package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's device-public-key output (signature and authenticator
// output), read by TypedParcelCreator kind 17 and written with the same safe-parcel field ids.
public class BlobPair implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(17);

    public final byte[] signature;
    public final byte[] authenticatorOutput;

    public BlobPair(byte[] signature, byte[] authenticatorOutput) {
        this.signature = signature;
        this.authenticatorOutput = authenticatorOutput;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeByteArray(parcel, 1, signature);
        ParcelUtil.writeByteArray(parcel, 2, authenticatorOutput);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
