package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Firebase Auth's token response (zzafn), which the user records only carry along:
// read and written as a safe-parcel object whose fields are skipped.
public class zzafn implements Parcelable {
    public static final Parcelable.Creator<zzafn> CREATOR = new Parcelable.Creator<zzafn>() {
        @Override
        public zzafn createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipUnknownField(parcel.readInt(), parcel);
            }
            ParcelUtil.finishHeader(end, parcel);
            return new zzafn();
        }

        @Override
        public zzafn[] newArray(int size) {
            return new zzafn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes no fields, so a parcel round trip drops whatever Firebase Auth would carry.
        ParcelUtil.finishObjectHeader(parcel, ParcelUtil.beginObjectHeader(parcel));
    }
}
