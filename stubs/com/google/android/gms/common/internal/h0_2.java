package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for the Play services safe-parcelable payload nested in ActionResult (field 3).
// A safe-parcel object none of whose fields the code reads; its creator reads the object and skips
// every field.
public class h0_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.finishObjectHeader(parcel, ParcelUtil.beginObjectHeader(parcel));
    }

    public static final Parcelable.Creator<h0_2> CREATOR = new Parcelable.Creator<h0_2>() {
        @Override
        public h0_2 createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipUnknownField(parcel.readInt(), parcel);
            }
            ParcelUtil.finishHeader(end, parcel);
            return new h0_2();
        }

        @Override
        public h0_2[] newArray(int size) {
            return new h0_2[size];
        }
    };
}
