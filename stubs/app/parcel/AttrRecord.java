package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's Google third-party payment extension, which
// AuthenticationExtensions only carries along: read and written as a safe-parcel object whose
// fields are skipped.
public class AttrRecord implements Parcelable {
    public static final Parcelable.Creator<AttrRecord> CREATOR = new Parcelable.Creator<AttrRecord>() {
        @Override
        public AttrRecord createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipUnknownField(parcel.readInt(), parcel);
            }
            ParcelUtil.finishHeader(end, parcel);
            return new AttrRecord();
        }

        @Override
        public AttrRecord[] newArray(int size) {
            return new AttrRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object; the real class writes its payment flag.
        ParcelUtil.finishObjectHeader(parcel, ParcelUtil.beginObjectHeader(parcel));
    }
}
