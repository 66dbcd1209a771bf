package results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import util.ParcelUtil;

// Stands in for a Play services safe-parcelable holding a title and body resource id and an Intent
// (fields 1, 2, 3), as read by ParcelCreator kind 1.
public class IntentResult implements Parcelable {
    public final int titleResId;
    public final int bodyResId;
    public final Intent intent;

    public IntentResult(int titleResId, int bodyResId, Intent intent) {
        this.titleResId = titleResId;
        this.bodyResId = bodyResId;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeInt(parcel, 1, titleResId);
        ParcelUtil.writeInt(parcel, 2, bodyResId);
        ParcelUtil.writeParcelable(parcel, 3, intent, flags);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
