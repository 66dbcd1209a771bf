// Stands in for NumberPickerView.OnValueChangeListener: called when the picker stops on a new value.
package picker;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public interface OnPickerSettledListener {
    void onPickerSettled(NumberPickerView picker);
}
