package actions;

import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for the Play services safe-parcelable bundle nested in ActionResult (field 2).
// A safe-parcel object none of whose fields the code reads; its creator reads the object and skips
// every field.
public class ActionBundle implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.finishObjectHeader(parcel, ParcelUtil.beginObjectHeader(parcel));
    }

    public static final Parcelable.Creator<ActionBundle> CREATOR = new Parcelable.Creator<ActionBundle>() {
        @Override
        public ActionBundle createFromParcel(Parcel parcel) {
            int end = ParcelUtil.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtil.skipUnknownField(parcel.readInt(), parcel);
            }
            ParcelUtil.finishHeader(end, parcel);
            return new ActionBundle();
        }

        @Override
        public ActionBundle[] newArray(int size) {
            return new ActionBundle[size];
        }
    };
}
