package dialogs;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * The views of the cycle-length dialog (dialog_cycle): the cycle picker, the error line shown when
 * the chosen length is shorter than the current cycle day, and the stage header.
 */
public final class DialogCycleBinding {
    public final LinearLayout root;
    /**
     * Shown when the chosen length is shorter than the current cycle day, for example a 28-day
     * pick on day 30.
     */
    public final TextView error;
    public final NumberPickerView picker;
    public final ImageView stageIcon;
    public final TextView stageSubtitle;
    public final TextView stageTitle;

    /**
     * Stores the views as given, with no lookup and no null check.
     */
    public DialogCycleBinding(LinearLayout root, TextView error, NumberPickerView picker, ImageView stageIcon,
            TextView stageSubtitle, TextView stageTitle) {
        this.root = root;
        this.error = error;
        this.picker = picker;
        this.stageIcon = stageIcon;
        this.stageSubtitle = stageSubtitle;
        this.stageTitle = stageTitle;
    }
}
