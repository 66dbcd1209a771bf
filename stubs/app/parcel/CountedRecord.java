package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's AuthenticatorErrorResponse (error code, message, internal
// error code), read by TypedParcelCreator kind 21 and written with the same safe-parcel field ids.
public class CountedRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(21);

    public final int errorCode;
    public final String errorMessage;
    public final int internalErrorCode;

    public CountedRecord(int errorCode, String errorMessage, int internalErrorCode) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.internalErrorCode = internalErrorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 2, errorCode);
        ParcelUtil.writeString(parcel, 3, errorMessage);
        ParcelUtil.writeInt(parcel, 4, internalErrorCode);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
