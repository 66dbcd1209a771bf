/*
 * Checks the reading side of ParcelCreator for result and list types by writing objects, rewinding
 * and reading them back. The tests cover nested objects that may be null and field ids the reader
 * does not know. They also cover parcels that lack the expected object header or carry a field of
 * the wrong width, and the element type of arrays made by newArray.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import actions.ActionBundle;

import com.google.android.gms.common.internal.g0_2;
import com.google.android.gms.common.internal.h0_2;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import results.ActionResult;
import results.CodedResult;
import results.StringListHolder;
import util.ParcelUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelCreatorResultsTest {
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void readsAStringListAndItsString() {
        // The string and each list element must come back, with the list order kept.
        StringListHolder read = (StringListHolder) new ParcelCreator(2).createFromParcel(
                written(new StringListHolder("label", new ArrayList<>(Arrays.asList("a", "b")))));
        assertEquals("label", read.str);
        assertEquals(Arrays.asList("a", "b"), read.list);
    }

    @Test
    public void nestedObjectsAreReadAndAbsentOnesStayNull() {
        CodedResult coded = (CodedResult) new ParcelCreator(3).createFromParcel(written(new CodedResult(4, new g0_2())));
        assertEquals(4, coded.statusCode);
        assertNotNull(coded.resolution);
        // The same kind with a null nested value must give null, not a default object.
        assertNull(((CodedResult) new ParcelCreator(3).createFromParcel(written(new CodedResult(4, null)))).resolution);

        ActionResult action = (ActionResult) new ParcelCreator(4).createFromParcel(written(new ActionResult(3, new ActionBundle(), new h0_2())));
        assertEquals(3, action.code);
        assertNotNull(action.bundle);
        assertNotNull(action.payload);
    }

    @Test
    public void unknownFieldsAreSkippedAndTheParcelEndsInStep() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelUtil.beginObjectHeader(parcel);
        // Field id 12 is not one ActionResult reads; it is written first to show that skipping it
        // leaves the known field 1 that follows readable.
        ParcelUtil.writeString(parcel, 12, "newer field");
        ParcelUtil.writeInt(parcel, 1, 5);
        ParcelUtil.finishObjectHeader(parcel, start);
        // This int sits after the object's end, and reading 99 from it afterwards proves the
        // creator stopped exactly at that end, neither before nor past it.
        parcel.writeInt(99);
        parcel.setDataPosition(0);

        ActionResult read = (ActionResult) new ParcelCreator(4).createFromParcel(parcel);

        assertEquals(5, read.code);
        assertNull(read.bundle);
        assertEquals(99, parcel.readInt());
    }

    @Test
    public void aParcelWithoutAnObjectHeaderOrWithAWrongFieldSizeIsRejected() {
        // Two raw ints with no header must be rejected with BadParcelableException rather than
        // read as fields.
        Parcel plain = Parcel.obtain();
        plain.writeInt(1);
        plain.writeInt(2);
        plain.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ParcelCreator(3).createFromParcel(plain));

        Parcel wrongSize = Parcel.obtain();
        int start = ParcelUtil.beginObjectHeader(wrongSize);
        // Field 1 is written as a long while CodedResult reads it as an int, and the size mismatch
        // must also be rejected.
        ParcelUtil.writeLong(wrongSize, 1, 5L);
        ParcelUtil.finishObjectHeader(wrongSize, start);
        wrongSize.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ParcelCreator(3).createFromParcel(wrongSize));
    }

    @Test
    public void arraysAreMadeOfTheKindsType() {
        assertTrue(new ParcelCreator(2).newArray(2) instanceof StringListHolder[]);
        assertTrue(new ParcelCreator(3).newArray(2) instanceof CodedResult[]);
        // For kind 4 only the array length is checked.
        assertEquals(3, new ParcelCreator(4).newArray(3).length);
    }
}
