// Stands in for NumberPickerView on android.widget.NumberPicker: shows its displayed values within min and max,
// calls the in-scrolling listener for each value passed and the value-changed listener once the picker settles.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import picker.OnPickerSettledListener;
import picker.OnPickerTickListener;
import picker.PickerFeedback;
import pickers.PickerCallback;

public class NumberPickerView extends NumberPicker {
    private OnPickerTickListener inScrolling;
    private OnPickerSettledListener changed;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private boolean changedWhileScrolling;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (inScrolling != null) {
                inScrolling.onPickerTick(this);
            }
            if (scrollState != OnScrollListener.SCROLL_STATE_IDLE) {
                changedWhileScrolling = true;
            } else if (changed != null) {
                changed.onPickerSettled(this);
            }
        });
        setOnScrollListener((picker, state) -> {
            scrollState = state;
            if (state == OnScrollListener.SCROLL_STATE_IDLE && changedWhileScrolling) {
                changedWhileScrolling = false;
                if (changed != null) {
                    changed.onPickerSettled(this);
                }
            }
        });
    }

    public void setOnValueChangeListenerInScrolling(OnPickerTickListener listener) {
        inScrolling = listener;
    }

    public void setOnValueChangeListenerInScrolling(PickerCallback listener) {
        inScrolling = listener == null ? null : listener::e;
    }

    public void setOnValueChangedListener(OnPickerSettledListener listener) {
        changed = listener;
    }

    public void setOnValueChangedListener(PickerFeedback listener) {
        changed = listener == null ? null : listener::performFeedback;
    }
}
