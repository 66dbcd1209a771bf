package androidx.activity.result;

import android.content.Intent;

// Stands in for AndroidX ActivityResult: a started activity's result code and data.
public final class ActivityResult {

    public final int mResultCode;
    public final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mData = data;
    }
}
