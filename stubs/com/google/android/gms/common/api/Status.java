/*
 * Holds a result code and message; unlike Play services' Status it has no pending intent or
 * connection result, so only the code and message are written, and any other field met on reading
 * is skipped.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for Play services' Status: a status code (0 or less is success) and an optional message,
// parcelled in the safe-parcel format (field 1 code, field 2 message). f is success, v an internal error.
public final class Status implements Parcelable {
    public static final Status f = new Status(0, null);
    public static final Status v = new Status(8, null);

    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    // isSuccess
    public boolean x() {
        return statusCode <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 1, statusCode);
        ParcelUtil.writeString(parcel, 2, statusMessage);
        ParcelUtil.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            int code = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        code = ParcelUtil.readIntField(header, parcel);
                        break;
                    case 2:
                        message = ParcelUtil.readString(header, parcel);
                        break;
                    default:
                        ParcelUtil.skipUnknownField(header, parcel);
                        break;
                }
            }
            ParcelUtil.finishHeader(end, parcel);
            return new Status(code, message);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
