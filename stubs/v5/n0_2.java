package v5;

import android.content.Context;
import android.content.Intent;

// Stands in for the ads SDK's activity starter (obfuscated v5.n0): o starts the intent from the
// context, as a new task when the context is no activity.
public class n0_2 {
    public static void o(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
