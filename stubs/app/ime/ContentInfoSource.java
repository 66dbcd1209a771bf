package app.ime;

import android.content.ClipDescription;
import android.net.Uri;

// Stands in for InputContentInfoCompat's implementation interface: the committed content's URI,
// description, link and framework object, and the read permission request.
public interface ContentInfoSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Object getInputContentInfo();

    Uri getLinkUri();

    void requestPermission();
}
