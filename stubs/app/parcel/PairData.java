package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's PublicKeyCredentialParameters (type, COSE algorithm), read by
// TypedParcelCreator kind 1 and written with the same safe-parcel field ids.
public class PairData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);

    public final String type;
    public final Integer algorithm;

    public PairData(String type, Integer algorithm) {
        this.type = type;
        this.algorithm = algorithm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, type);
        if (algorithm != null) {
            ParcelUtil.writeInt(parcel, 3, algorithm);
        }
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
