package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import util.ParcelUtil;

// Stands in for Firebase Auth's single-code credential (Play Games style). Read by
// app.measurement.ParcelCreator kind 27 and written with the same safe-parcel field ids.
public class TextHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(27);

    public final String code;

    public TextHolder(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, code);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
