package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's Google silent-verification extension, which
// AuthenticationExtensions only carries along: read and written as a safe-parcel object whose
// fields are skipped.
public class SubRecord implements Parcelable {
    public static final Parcelable.Creator<SubRecord> CREATOR = new Parcelable.Creator<SubRecord>() {
        @Override
        public SubRecord createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipUnknownField(parcel.readInt(), parcel);
            }
            ParcelUtil.finishHeader(end, parcel);
            return new SubRecord();
        }

        @Override
        public SubRecord[] newArray(int size) {
            return new SubRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.finishObjectHeader(parcel, ParcelUtil.beginObjectHeader(parcel));
    }
}
