package wrapper;

import android.os.Parcel;
import android.view.AbsSavedState;

// Stands in for one of Material's view saved states that the merged parcel creator reads whole from
// a parcel (the code does not tell which view's); it reads back the state of the view's superclass.
public class ParcelWrapper extends AbsSavedState {
    public ParcelWrapper(Parcel source) {
        super(source);
    }
}
