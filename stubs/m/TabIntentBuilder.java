package m;

import android.content.Intent;
import android.os.Bundle;

import zc.TabIntent;

// Stands in for AndroidX CustomTabsIntent.Builder: a VIEW intent marked as a custom tab for the session.
public class TabIntentBuilder {

    private final TabSession session;

    public TabIntentBuilder(TabSession session) {
        this.session = session;
    }

    public TabIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // Null binder even with a session, unlike AndroidX.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        if (session != null && session.component != null) {
            intent.setPackage(session.component.getPackageName());
        }
        return new TabIntent(intent);
    }
}
