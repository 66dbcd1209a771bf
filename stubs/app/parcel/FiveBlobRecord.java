package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's AuthenticatorAssertionResponse (key handle, client data,
// authenticator data, signature, user handle), read by TypedParcelCreator kind 19 and written with
// the same safe-parcel field ids.
public class FiveBlobRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(19);

    public final byte[] keyHandle;
    public final byte[] clientDataJson;
    public final byte[] authenticatorData;
    public final byte[] signature;
    public final byte[] userHandle;

    public FiveBlobRecord(byte[] keyHandle, byte[] clientDataJson, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        this.keyHandle = keyHandle;
        this.clientDataJson = clientDataJson;
        this.authenticatorData = authenticatorData;
        this.signature = signature;
        this.userHandle = userHandle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeByteArray(parcel, 2, keyHandle);
        ParcelUtil.writeByteArray(parcel, 3, clientDataJson);
        ParcelUtil.writeByteArray(parcel, 4, authenticatorData);
        ParcelUtil.writeByteArray(parcel, 5, signature);
        ParcelUtil.writeByteArray(parcel, 6, userHandle);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
