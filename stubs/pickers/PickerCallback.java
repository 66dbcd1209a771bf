// Stands in for NumberPickerView.OnValueChangeListenerInScrolling under another name: called for each value
// passed while scrolling.
package pickers;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public interface PickerCallback {
    void e(NumberPickerView numberPickerView);
}
