package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's Google tunnel-server id extension, which
// AuthenticationExtensions only carries along: read and written as a safe-parcel object whose
// fields are skipped.
public class MediaRecord implements Parcelable {
    public static final Parcelable.Creator<MediaRecord> CREATOR = new Parcelable.Creator<MediaRecord>() {
        @Override
        public MediaRecord createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipUnknownField(parcel.readInt(), parcel);
            }
            ParcelUtil.finishHeader(end, parcel);
            return new MediaRecord();
        }

        @Override
        public MediaRecord[] newArray(int size) {
            return new MediaRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object; the real class writes its server id.
        ParcelUtil.finishObjectHeader(parcel, ParcelUtil.beginObjectHeader(parcel));
    }
}
