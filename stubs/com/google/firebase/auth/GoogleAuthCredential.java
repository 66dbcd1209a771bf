package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelCreator;

import util.ParcelUtil;

// Stands in for Firebase Auth's GoogleAuthCredential: the Google ID token (and access token) to sign
// in with, read by app.measurement.ParcelCreator (its default kind) with the ID token in field 1 and
// the access token in field 2, and written the same way.
public class GoogleAuthCredential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(29);

    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 1, idToken);
        ParcelUtil.writeString(parcel, 2, accessToken);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
