// Stands in for NumberPickerView.OnValueChangeListener under another name: called when the picker stops on a new value.
package picker;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public interface PickerFeedback {
    void performFeedback(NumberPickerView view);
}
