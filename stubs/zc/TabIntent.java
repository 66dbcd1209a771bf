package zc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Stands in for AndroidX CustomTabsIntent: launchUrl starts its intent for a link.
public class TabIntent {

    public final Object intent;

    public TabIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        Intent i = (Intent) intent;
        i.setData(url);
        // Unlike CustomTabsIntent, this stub adds FLAG_ACTIVITY_NEW_TASK when the context is not
        // an Activity.
        if (!(context instanceof android.app.Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }
}
