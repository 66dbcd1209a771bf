package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

// Stands in for ContentInfoCompat's implementation interface: the content's clip, flags, source and
// the framework ContentInfo it stands for.
public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
