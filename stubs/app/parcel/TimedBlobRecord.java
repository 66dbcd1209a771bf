package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's CableAuthenticationData (version, client EID, authenticator
// EID, session pre-key), read by TypedParcelCreator kind 26 and written with the same safe-parcel
// field ids.
public class TimedBlobRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(26);

    public final long version;
    public final byte[] clientEid;
    public final byte[] authenticatorEid;
    public final byte[] sessionPreKey;

    public TimedBlobRecord(long version, byte[] clientEid, byte[] authenticatorEid, byte[] sessionPreKey) {
        this.version = version;
        this.clientEid = clientEid;
        this.authenticatorEid = authenticatorEid;
        this.sessionPreKey = sessionPreKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeLong(parcel, 1, version);
        ParcelUtil.writeByteArray(parcel, 2, clientEid);
        ParcelUtil.writeByteArray(parcel, 3, authenticatorEid);
        ParcelUtil.writeByteArray(parcel, 4, sessionPreKey);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
