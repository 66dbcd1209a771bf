/*
 * Plays a clock-tick haptic on every tick of a number picker, with no version check, unlike the
 * settle listeners.
 */
package app.listeners;

import android.view.HapticFeedbackConstants;

import apps.healthcare.dalnolor.MainActivity;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import picker.OnPickerTickListener;

public final class HapticScrollListener implements OnPickerTickListener {

    public final MainActivity activity;

    public HapticScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPickerTick(NumberPickerView picker) {
        picker.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

}
