package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for Play services FIDO2's PublicKeyCredentialRequestOptions (challenge, timeout,
// relying party, allowed credentials, request id, token binding, user verification, extensions,
// long request id), read by TypedParcelCreator kind 2 and written with the same safe-parcel field
// ids.
public class ExtendedRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(2);

    public final byte[] challenge;
    public final Double timeoutSeconds;
    public final String rpId;
    public final ArrayList<ResponseData> allowList;
    public final Integer requestId;
    public final NamedValue tokenBinding;
    public final String userVerification;
    public final DetailRecord extensions;
    public final Long longRequestId;

    public ExtendedRecord(byte[] challenge, Double timeoutSeconds, String rpId, ArrayList<ResponseData> allowList, Integer requestId, NamedValue tokenBinding, String userVerification, DetailRecord extensions, Long longRequestId) {
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        this.rpId = rpId;
        this.allowList = allowList;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.userVerification = userVerification;
        this.extensions = extensions;
        this.longRequestId = longRequestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeByteArray(parcel, 2, challenge);
        if (timeoutSeconds != null) {
            ParcelUtil.writeDouble(parcel, 3, timeoutSeconds);
        }
        ParcelUtil.writeString(parcel, 4, rpId);
        ParcelUtil.writeTypedList(parcel, 5, allowList);
        if (requestId != null) {
            ParcelUtil.writeInt(parcel, 6, requestId);
        }
        ParcelUtil.writeParcelable(parcel, 7, tokenBinding, flags);
        ParcelUtil.writeString(parcel, 8, userVerification);
        ParcelUtil.writeParcelable(parcel, 9, extensions, flags);
        if (longRequestId != null) {
            ParcelUtil.writeLong(parcel, 10, longRequestId);
        }
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
