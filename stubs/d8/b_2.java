package d8;

import android.content.Context;

import dialogs.DialogBuilder;

// Stands in for Material's MaterialAlertDialogBuilder: the AppCompat alert dialog builder
// (dialogs.DialogBuilder) under the Material name.
public class b_2 extends DialogBuilder {
    public b_2(Context context, int theme) {
        super(context, theme);
    }
}
