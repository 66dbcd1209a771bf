package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

// Stands in for Play services' SafeParcelReader under the names ParcelCreator uses; the same reader as
// util.ParcelUtil.
public class ParcelUtil extends util.ParcelUtil {
    public static void checkEnd(int end, Parcel parcel) {
        finishHeader(end, parcel);
    }

    public static void skipField(int header, Parcel parcel) {
        skipUnknownField(header, parcel);
    }

    public static int readInt(int header, Parcel parcel) {
        return readIntField(header, parcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedArrayList(parcel, header, creator);
    }

    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }
}
