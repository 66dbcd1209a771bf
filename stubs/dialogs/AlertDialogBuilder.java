// Stands in for androidx.appcompat.app.AlertDialog.Builder under the name PopupItemClickListener uses:
// the one builder, dialogs.DialogBuilder.
package dialogs;

import android.content.Context;

public class AlertDialogBuilder extends DialogBuilder {
    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
    }
}
