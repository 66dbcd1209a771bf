// Stands in for androidx.appcompat.app.AlertController.AlertParams: what an alert dialog builder has
// been told, applied to the dialog on create().
package ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public boolean[] checkedItems;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    /**
     * Unlike AlertParams, there is no neutral button and no icon.
     */
    public CharSequence positiveText, negativeText;
    public DialogInterface.OnClickListener positiveListener, negativeListener;
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
