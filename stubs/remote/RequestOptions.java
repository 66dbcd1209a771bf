package remote;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for the Play services options object sent with a RemoteCall: a safe-parcel object that
// carries no fields of its own.
public class RequestOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.finishObjectHeader(parcel, ParcelUtil.beginObjectHeader(parcel));
    }
}
