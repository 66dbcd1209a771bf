package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

// Stands in for ContentInfoCompat.Builder below API 31: keeps the clip, source, link and extras
// itself (there is no framework ContentInfo to wrap); no flags are ever set, so they read 0.
public class ContentBuilderLegacy implements ContentBuilder, ContentInfoAccess {

    private final ClipData clip;
    private final int source;
    Uri linkUri;
    Bundle extras;

    public ContentBuilderLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoAccess build() {
        return this;
    }

    @Override
    public ClipData getClip() {
        return clip;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public ContentInfo getWrapped() {
        return null;
    }

    @Override
    public int getSource() {
        return source;
    }
}
