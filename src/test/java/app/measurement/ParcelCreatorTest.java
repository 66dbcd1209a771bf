/*
 * Feeds ParcelCreator plain parcels of ints or a long with no object header and checks that
 * positional kinds read the values in write order. It also round-trips an IntentResult with its
 * nested Intent.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.Month;
import com.google.android.material.timepicker.m_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import results.IntentResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelCreatorTest {
    /**
     * Writes the values back to back and rewinds, giving the headerless layout the positional
     * kinds expect.
     */
    private static Parcel ints(int... values) {
        Parcel parcel = Parcel.obtain();
        for (int value : values) {
            parcel.writeInt(value);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void positionalKindsReadTheirValuesInOrder() {
        // The four ints are read in order as hour 14, minute 30, selection 12 and format 1.
        m_2 time = (m_2) new ParcelCreator(13).createFromParcel(ints(14, 30, 12, 1));
        assertEquals(14, time.hour);
        assertEquals(30, time.minute);
        assertEquals(12, time.selection);
        assertEquals(1, time.format);

        Month month = (Month) new ParcelCreator(11).createFromParcel(ints(2024, 1));
        assertEquals(2024, month.year);
        assertEquals(1, month.month);
    }

    @Test
    public void aBackwardValidatorReadsItsPoint() {
        Parcel parcel = Parcel.obtain();
        // A single long is the validator's point: 1000 is valid and 1001 is not, so the boundary
        // itself counts as valid.
        parcel.writeLong(1000L);
        parcel.setDataPosition(0);
        DateValidatorPointBackward validator = (DateValidatorPointBackward) new ParcelCreator(9).createFromParcel(parcel);
        assertTrue(validator.isValid(1000L));
        assertFalse(validator.isValid(1001L));
    }

    @Test
    public void readsAnAccountResultWithItsIntent() {
        IntentResult result = new IntentResult(3, 4, new Intent("pick"));
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        // Kind 1 yields an IntentResult, and the nested Intent is checked through its action
        // string.
        IntentResult read = (IntentResult) new ParcelCreator(1).createFromParcel(parcel);

        assertEquals(3, read.titleResId);
        assertEquals(4, read.bodyResId);
        assertEquals("pick", read.intent.getAction());
        assertTrue(new ParcelCreator(1).newArray(2) instanceof IntentResult[]);
    }
}
