package account;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import util.ParcelUtil;

// Stands in for Firebase Auth's user-info record (the zzab the user holds): uid, provider, name, email
// and photo URL, read by app.measurement.ParcelCreator kind 22 and written with the same field ids.
public class ProviderInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);

    public final String uid;
    public final String providerId;
    public final String displayName;
    public final String email;
    public final String photoUrl;
    public final String phoneNumber;
    public final boolean emailVerified;
    public final String rawUserInfo;

    public ProviderInfo(String uid, String providerId, String email, String photoUrl, String displayName, String phoneNumber, boolean emailVerified, String rawUserInfo) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
        this.photoUrl = photoUrl;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, uid);
        ParcelUtil.writeString(parcel, 2, providerId);
        ParcelUtil.writeString(parcel, 3, displayName);
        ParcelUtil.writeString(parcel, 4, photoUrl);
        ParcelUtil.writeString(parcel, 5, email);
        ParcelUtil.writeString(parcel, 6, phoneNumber);
        ParcelUtil.writeBoolean(parcel, 7, emailVerified);
        ParcelUtil.writeString(parcel, 8, rawUserInfo);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
