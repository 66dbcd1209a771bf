package account;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import auth.ErrorDetails;

import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.internal.firebase_auth_api.zzafq;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

import util.ParcelUtil;

// Stands in for Firebase Auth's FirebaseUser implementation (zzaf): the user made at sign-in from the
// account's info, read by app.measurement.ParcelCreator kind 15 and written with the same field ids.
public class AccountInfo extends FirebaseUser {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);

    public final zzafn token;
    public final ProviderInfo user;
    public final String appName;
    public final String userType;
    public final ArrayList<ProviderInfo> userInfos;
    public final ArrayList<String> providers;
    public final String version;
    public final Boolean anonymous;
    public final TimestampPair metadata;
    public final boolean newUser;
    public final ErrorDetails credential;
    public final ProviderList multiFactor;
    public final ArrayList<zzafq> passkeys;

    public AccountInfo(zzafn token, ProviderInfo info, String appName, String userType, ArrayList<ProviderInfo> userInfos, ArrayList<String> providers, String version, Boolean anonymous, TimestampPair metadata, boolean newUser, ErrorDetails credential, ProviderList multiFactor, ArrayList<zzafq> passkeys) {
        this.token = token;
        this.user = info;
        this.appName = appName;
        this.userType = userType;
        this.userInfos = userInfos;
        this.providers = providers;
        this.version = version;
        this.anonymous = anonymous;
        this.metadata = metadata;
        this.newUser = newUser;
        this.credential = credential;
        this.multiFactor = multiFactor;
        this.passkeys = passkeys;
    }

    @Override
    public String getUid() {
        return user.uid;
    }

    @Override
    public String getDisplayName() {
        return user.displayName;
    }

    @Override
    public String getEmail() {
        return user.email;
    }

    @Override
    public Uri getPhotoUrl() {
        return user.photoUrl == null ? null : Uri.parse(user.photoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeParcelable(parcel, 1, token, flags);
        ParcelUtil.writeParcelable(parcel, 2, user, flags);
        ParcelUtil.writeString(parcel, 3, appName);
        ParcelUtil.writeString(parcel, 4, userType);
        ParcelUtil.writeTypedList(parcel, 5, userInfos);
        ParcelUtil.writeStringList(parcel, 6, providers);
        ParcelUtil.writeString(parcel, 7, version);
        if (anonymous != null) {
            ParcelUtil.writeBoolean(parcel, 8, anonymous);
        }
        ParcelUtil.writeParcelable(parcel, 9, metadata, flags);
        ParcelUtil.writeBoolean(parcel, 10, newUser);
        ParcelUtil.writeParcelable(parcel, 11, credential, flags);
        ParcelUtil.writeParcelable(parcel, 12, multiFactor, flags);
        ParcelUtil.writeTypedList(parcel, 13, passkeys);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
