package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's prf extension, which AuthenticationExtensions only carries
// along: read and written as a safe-parcel object whose fields are skipped.
public class ExtraRecord implements Parcelable {
    public static final Parcelable.Creator<ExtraRecord> CREATOR = new Parcelable.Creator<ExtraRecord>() {
        @Override
        public ExtraRecord createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipUnknownField(parcel.readInt(), parcel);
            }
            ParcelUtil.finishHeader(end, parcel);
            return new ExtraRecord();
        }

        @Override
        public ExtraRecord[] newArray(int size) {
            return new ExtraRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object; the real class writes its fields too.
        ParcelUtil.finishObjectHeader(parcel, ParcelUtil.beginObjectHeader(parcel));
    }
}
