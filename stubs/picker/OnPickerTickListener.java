// Stands in for NumberPickerView.OnValueChangeListenerInScrolling: called for each value passed while scrolling.
package picker;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public interface OnPickerTickListener {
    void onPickerTick(NumberPickerView picker);
}
