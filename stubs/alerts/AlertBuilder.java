// Stands in for androidx.appcompat.app.AlertDialog.Builder under the name MainActivity uses: the one
// builder, dialogs.DialogBuilder.
package alerts;

import android.content.Context;

import dialogs.DialogBuilder;

public class AlertBuilder extends DialogBuilder {
    public AlertBuilder(Context context, int theme) {
        super(context, theme);
    }
}
