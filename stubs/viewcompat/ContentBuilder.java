package viewcompat;

import android.net.Uri;
import android.os.Bundle;

// Stands in for ContentInfoCompat.Builder's implementation interface: sets the link and extras and
// builds the content.
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoAccess build();
}
