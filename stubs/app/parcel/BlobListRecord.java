package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's AuthenticatorAttestationResponse (key handle, client data,
// attestation object, transports), read by TypedParcelCreator kind 20 and written with the same
// safe-parcel field ids.
public class BlobListRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(20);

    public final byte[] keyHandle;
    public final byte[] clientDataJson;
    public final byte[] attestationObject;
    public final String[] transports;

    public BlobListRecord(byte[] keyHandle, byte[] clientDataJson, byte[] attestationObject, String[] transports) {
        this.keyHandle = keyHandle;
        this.clientDataJson = clientDataJson;
        this.attestationObject = attestationObject;
        this.transports = transports;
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
        ParcelUtil.writeByteArray(parcel, 4, attestationObject);
        ParcelUtil.writeStringArray(parcel, 5, transports);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
