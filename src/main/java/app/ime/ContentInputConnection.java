/*
 * Wraps an InputConnection so that rich content from an input method goes to a MultiCallback
 * first. It reaches the wrapped connection only when that callback reports it unhandled.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final MultiCallback handler;

    public ContentInputConnection(InputConnection ic, MultiCallback callback) {
        super(ic, false);
        handler = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        holders.TaggedValue request = null;
        // The info is wrapped only when it is present and on API 25 or later; otherwise the
        // handler receives a null request.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            request = new holders.TaggedValue(new ContentInfoWrapper(inputContentInfo), 8);
        }
        if (handler.commitContent(request, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
