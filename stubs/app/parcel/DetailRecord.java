package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services FIDO2's AuthenticationExtensions (its ten extensions), read by
// TypedParcelCreator kind 15 and written with the same safe-parcel field ids.
public class DetailRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);

    public final HeaderRecord fidoAppId;
    public final RecordList cableAuthentication;
    public final FlagHolder userVerificationMethod;
    public final ChildRecord googleMultiAssertion;
    public final ItemRecord googleSessionId;
    public final SubRecord googleSilentVerification;
    public final BoolRecord devicePublicKey;
    public final MediaRecord googleTunnelServerId;
    public final AttrRecord googleThirdPartyPayment;
    public final ExtraRecord prf;

    public DetailRecord(HeaderRecord fidoAppId, RecordList cableAuthentication, FlagHolder userVerificationMethod, ChildRecord googleMultiAssertion, ItemRecord googleSessionId, SubRecord googleSilentVerification, BoolRecord devicePublicKey, MediaRecord googleTunnelServerId, AttrRecord googleThirdPartyPayment, ExtraRecord prf) {
        this.fidoAppId = fidoAppId;
        this.cableAuthentication = cableAuthentication;
        this.userVerificationMethod = userVerificationMethod;
        this.googleMultiAssertion = googleMultiAssertion;
        this.googleSessionId = googleSessionId;
        this.googleSilentVerification = googleSilentVerification;
        this.devicePublicKey = devicePublicKey;
        this.googleTunnelServerId = googleTunnelServerId;
        this.googleThirdPartyPayment = googleThirdPartyPayment;
        this.prf = prf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeParcelable(parcel, 2, fidoAppId, flags);
        ParcelUtil.writeParcelable(parcel, 3, cableAuthentication, flags);
        ParcelUtil.writeParcelable(parcel, 4, userVerificationMethod, flags);
        ParcelUtil.writeParcelable(parcel, 5, googleMultiAssertion, flags);
        ParcelUtil.writeParcelable(parcel, 6, googleSessionId, flags);
        ParcelUtil.writeParcelable(parcel, 7, googleSilentVerification, flags);
        ParcelUtil.writeParcelable(parcel, 8, devicePublicKey, flags);
        ParcelUtil.writeParcelable(parcel, 9, googleTunnelServerId, flags);
        ParcelUtil.writeParcelable(parcel, 10, googleThirdPartyPayment, flags);
        ParcelUtil.writeParcelable(parcel, 11, prf, flags);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
