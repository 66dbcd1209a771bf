/*
 * Gives a confirm haptic each time a number picker settles on a value, only on versions where that
 * constant exists.
 */
package app.listeners;

import android.os.Build;
import android.view.HapticFeedbackConstants;

import apps.healthcare.dalnolor.MainActivity;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import picker.OnPickerSettledListener;

public final class HapticPickerListener implements OnPickerSettledListener {

    public final MainActivity activity;

    public HapticPickerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPickerSettled(NumberPickerView picker) {
        // Below Android 11 (API 30) the feedback is skipped rather than replaced with another
        // constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            picker.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
    }

}
