/*
 * Forwards calls to the wrapped InputContentInfo but, unlike AndroidX's version, has no
 * releasePermission.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

// Stands in for InputContentInfoCompat's API-25 implementation: reads a framework InputContentInfo.
public class ContentInfoWrapper implements ContentInfoSource {

    public final InputContentInfo info;

    public ContentInfoWrapper(InputContentInfo info) {
        this.info = info;
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Object getInputContentInfo() {
        return info;
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }
}
