/*
 * build hands back this same object rather than a new wrapper, as the library does, so a later
 * build changes earlier results.
 */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

// Stands in for ContentInfoCompat.Builder on API 31+: builds a framework ContentInfo, which it then
// gives access to.
public class ContentBuilderApi31 implements ContentBuilder, ContentInfoAccess {

    private final ContentInfo.Builder builder;
    private ContentInfo built;

    public ContentBuilderApi31(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    public ContentBuilderApi31(ContentInfo info) {
        builder = new ContentInfo.Builder(info);
        built = info;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoAccess build() {
        built = builder.build();
        return this;
    }

    @Override
    public ClipData getClip() {
        return built.getClip();
    }

    @Override
    public int getFlags() {
        return built.getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return built;
    }

    @Override
    public int getSource() {
        return built.getSource();
    }
}
