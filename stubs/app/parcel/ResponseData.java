package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for Play services FIDO2's PublicKeyCredentialDescriptor (type, id, transports), read by
// TypedParcelCreator kind 0 and written with the same safe-parcel field ids.
public class ResponseData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(0);

    public final String type;
    public final byte[] id;
    public final ArrayList<Transport> transports;

    public ResponseData(String type, byte[] id, ArrayList<Transport> transports) {
        this.type = type;
        this.id = id;
        this.transports = transports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, type);
        ParcelUtil.writeByteArray(parcel, 3, id);
        ParcelUtil.writeTypedList(parcel, 4, transports);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
