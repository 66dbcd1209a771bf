package viewcompat;

import android.view.ContentInfo;
import android.view.View;

// Stands in for ViewCompat.performReceiveContent: offers content to a view's receiver; what it did
// not take comes back, null when it took all.
public final class ViewContent {

    private ViewContent() {
    }

    public static ContentInfoAccess receiveContent(View view, ContentInfoAccess payload) {
        ContentInfo wrapped = payload.getWrapped();
        // Legacy content reaches no receiver here and all of it comes back; ViewCompat still
        // offers it to the view.
        if (wrapped == null) {
            return payload;
        }
        ContentInfo rest = view.performReceiveContent(wrapped);
        if (rest == null) {
            return null;
        }
        return rest == wrapped ? payload : new ContentBuilderApi31(rest);
    }
}
