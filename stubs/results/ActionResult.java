package results;

import android.os.Parcel;
import android.os.Parcelable;

import actions.ActionBundle;

import com.google.android.gms.common.internal.h0_2;

import util.ParcelUtil;

// Stands in for a Play services safe-parcelable result: a code (field 1), a bundle (field 2) and a
// payload (field 3), as read by ParcelCreator kind 4.
public class ActionResult implements Parcelable {
    public final int code;
    public final ActionBundle bundle;
    public final h0_2 payload;

    public ActionResult(int code, ActionBundle bundle, h0_2 payload) {
        this.code = code;
        this.bundle = bundle;
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 1, code);
        ParcelUtil.writeParcelable(parcel, 2, bundle, flags);
        ParcelUtil.writeParcelable(parcel, 3, payload, flags);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
