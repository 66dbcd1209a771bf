package m;

import android.content.ComponentName;

// Stands in for AndroidX CustomTabsSession: the browser service a custom tab opens in (none bound
// here, so the tab opens in whatever handles the link).
public class TabSession {

    public final ComponentName component;

    public TabSession(ComponentName component) {
        this.component = component;
    }
}
