package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Firebase Auth's passkey info (zzafq), which the user records only carry along: read
// and written as a safe-parcel object whose fields are skipped.
public class zzafq implements Parcelable {
    public static final Parcelable.Creator<zzafq> CREATOR = new Parcelable.Creator<zzafq>() {
        @Override
        public zzafq createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipUnknownField(parcel.readInt(), parcel);
            }
            ParcelUtil.finishHeader(end, parcel);
            return new zzafq();
        }

        @Override
        public zzafq[] newArray(int size) {
            return new zzafq[size];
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
