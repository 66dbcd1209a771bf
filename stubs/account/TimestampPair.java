package account;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import util.ParcelUtil;

// Stands in for Firebase Auth's user metadata (last sign-in and creation times). Read by
// app.measurement.ParcelCreator kind 16 and written with the same safe-parcel field ids.
public class TimestampPair implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    public final long lastSignInMillis;
    public final long creationMillis;

    public TimestampPair(long lastSignInMillis, long creationMillis) {
        this.lastSignInMillis = lastSignInMillis;
        this.creationMillis = creationMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeLong(parcel, 1, lastSignInMillis);
        ParcelUtil.writeLong(parcel, 2, creationMillis);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
