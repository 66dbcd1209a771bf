/*
 * Checks three settings rows by finding each row from its visible title and clicking it, then
 * reading what the activity started or saved. The mail row should start a chooser around a send
 * intent. The time row opens a time picker whose confirmed value is stored and shown again. The
 * switch row flips a stored flag. Each test starts from reset test state and a freshly built
 * activity, so stored values and started intents from one test do not reach the next.
 */
package apps.healthcare.dalnolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// Settings send feedback by email with the device details, and switch the daily
// notification on or off and set its time (update_hour, update_minute).
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;

    @Before
    public void setUp() {
        DailyNoteTestSupport.reset();
        // setup() runs the activity through create, start and resume, so the settings views exist
        // before any row is searched.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs pending main-looper work so that views filled in after resume already show their
        // values when the tests read them.
        DailyNoteTestSupport.idle();
    }

    /** The row of the preference titled title. */
    private View row(String title) {
        return rowIn(activity.findViewById(R.id.settings), title);
    }

    /**
     * Depth-first search in child order that returns the first match, or null if no TextView's
     * text equals title exactly; a null result makes the caller's click throw.
     */
    private static View rowIn(View view, String title) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(title)) {
            // The title TextView sits two levels below the row, so its grandparent is returned as
            // the view to click.
            return (View) view.getParent().getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowIn(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void feedbackOpensAMailChooserWithTheDeviceDetails() {
        row("Send feedback").performClick();
        // The shadow records each startActivity call; this takes the next recorded intent, which
        // the row click produced.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must equal the activity's static device text exactly, and that text must hold
        // the OS release and the app version.
        assertEquals(SettingsActivity.deviceInfo, body);
        assertTrue(body.contains("Android: " + android.os.Build.VERSION.RELEASE));
        assertTrue(body.contains("App version: 1.0"));
    }

    @Test
    public void theTimeRowSavesThePickedTimeAndShowsIt() {
        // Before any pick the row shows the default time 08:00.
        assertTrue(DailyNoteTestSupport.shows(activity.findViewById(R.id.settings), "08:00"));
        row("Notification time").performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime only moves the dialog's picker; nothing is saved until the positive button
        // runs the dialog's listener.
        dialog.updateTime(21, 45);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DailyNoteTestSupport.idle();
        // -1 as the fallback makes a missing key fail the check instead of matching a default.
        assertEquals(21, DailyNoteTestSupport.prefs().getInt("update_hour", -1));
        assertEquals(45, DailyNoteTestSupport.prefs().getInt("update_minute", -1));
        assertTrue(DailyNoteTestSupport.shows(activity.findViewById(R.id.settings), "21:45"));
    }

    @Test
    public void theDailySwitchTurnsTheNotificationOffAndOn() {
        row("Daily cycle notification").performClick();
        // Reading with the opposite value as the fallback means a missing key fails: the first
        // click must store false, and the second must store true.
        assertFalse(DailyNoteTestSupport.prefs().getBoolean("daily", true));
        row("Daily cycle notification").performClick();
        assertTrue(DailyNoteTestSupport.prefs().getBoolean("daily", false));
    }
}
