package results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.g0_2;

import util.ParcelUtil;

// Stands in for a Play services safe-parcelable result: a status code (field 1) and a resolution
// (field 2), as read by ParcelCreator kind 3.
public class CodedResult implements Parcelable {
    public final int statusCode;
    public final g0_2 resolution;

    public CodedResult(int statusCode, g0_2 resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 1, statusCode);
        ParcelUtil.writeParcelable(parcel, 2, resolution, flags);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
