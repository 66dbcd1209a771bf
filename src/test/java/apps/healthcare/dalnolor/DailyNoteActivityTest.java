/*
 * Robolectric tests of the daily note screen. setUp resets shared state, signs in one user, stores
 * a cycle and picks one calendar day. Each test then opens the screen for that day through open(),
 * works its chips, radio choices, symptom dialog and note field, and reads back the document that
 * path() names. Together the tests cover a full note, a strength left picked under a chip that was
 * switched off, and a save made after sign-out.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.DailyNoteTestSupport.UID;
import static apps.healthcare.dalnolor.DailyNoteTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import apps.healthcare.dalnolor.models.DayRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

// The note of one day card (flow and its strength, intercourse and protection, symptoms, a
// note) saved to notes/{uid}/records/{day start}.
@RunWith(RobolectricTestRunner.class)
public class DailyNoteActivityTest {
    /**
     * The calendar day passed to the screen, set fresh in setUp for each test.
     */
    private DayRecord day;

    @Before
    public void setUp() {
        DailyNoteTestSupport.reset();
        DailyNoteTestSupport.signIn();
        DailyNoteTestSupport.storeCycle(28, 5, 3);
        // Builds the cycle calendar from the start of today minus three days, with 28 and 5 as in
        // the stored cycle; index 3 is the fourth entry of that list.
        ArrayList<?> days = com.bumptech.glide.CompatUtils.buildCycleCalendar(RuntimeEnvironment.getApplication(), 28,
                com.bumptech.glide.CompatUtils.startOfDay(System.currentTimeMillis()) - 3 * DailyNoteTestSupport.DAY, 5);
        day = (DayRecord) days.get(3);
    }

    private DailyNoteActivity open() {
        // The day goes in as the cycleday extra and date-3 as the date extra; the first test
        // checks that the date text carries that string as its transition name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyNoteActivity.class)
                .putExtra("cycleday", day).putExtra("date", "date-3");
        DailyNoteActivity activity = Robolectric.buildActivity(DailyNoteActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private String path() {
        return "notes/" + UID + "/records/" + com.bumptech.glide.CompatUtils.startOfDay(day.getDate());
    }

    @Test
    public void aNoteWithFlowIntercourseAndSymptomsIsSavedForTheDay() {
        DailyNoteActivity activity = open();
        String[] symptoms = activity.getResources().getStringArray(R.array.symptom_array);
        assertEquals(day.getDs(), activity.binding.dateText.getText().toString());
        assertEquals("date-3", activity.binding.dateText.getTransitionName());

        // Checking the flow chip shows its strength choices; checking the intercourse chip
        // likewise shows the protection choices.
        activity.binding.flowChip.performClick();
        assertEquals(View.VISIBLE, activity.binding.optionalSection.getVisibility());
        activity.findViewById(R.id.heavy).performClick();
        activity.binding.matChip.performClick();
        assertEquals(View.VISIBLE, activity.binding.extraSection.getVisibility());
        activity.findViewById(R.id.unprotectedInter).performClick();
        activity.binding.symptomButton.performClick();
        idle();
        AlertDialog dialog = DailyNoteTestSupport.latestDialog();
        ListView choices = DailyNoteTestSupport.find(dialog.getWindow().getDecorView(), ListView.class);
        // Checks the second and fourth symptoms; the shown text joins them in list order with a
        // comma and a space.
        choices.performItemClick(choices, 1, 1);
        choices.performItemClick(choices, 3, 3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(symptoms[1] + ", " + symptoms[3], activity.binding.symptomText.getText().toString());
        // The spaces around the note must be dropped on save, as the stored note below shows.
        activity.binding.noteText.getEditText().setText(" slept badly ");
        activity.binding.saveButton.performClick();
        idle();

        Map<String, Object> saved = DailyNoteTestSupport.stored(path());
        assertEquals(Boolean.TRUE, saved.get("flow"));
        assertEquals("Heavy", saved.get("flowType"));
        assertEquals(Boolean.TRUE, saved.get("mat"));
        assertEquals("Unprotected", saved.get("matType"));
        assertEquals(Arrays.asList(symptoms[1], symptoms[3]), saved.get("symptoms"));
        assertEquals("slept badly", saved.get("note"));
        assertEquals(day.getDate(), ((Number) saved.get("date")).longValue());
        // A successful save closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStrengthPickedUnderAnUnsetChipIsNotSaved() {
        DailyNoteActivity activity = open();
        activity.binding.flowChip.performClick();
        activity.findViewById(R.id.light).performClick();
        activity.findViewById(R.id.medium).performClick();
        // The last strength picked replaces the earlier one in the activity's field.
        assertEquals("Medium", activity.flowType);
        // Unchecking the chip hides the choices, and the save then writes flow false with an empty
        // strength even though Medium was picked.
        activity.binding.flowChip.performClick();
        assertEquals(View.GONE, activity.binding.optionalSection.getVisibility());
        activity.binding.matChip.performClick();
        activity.findViewById(R.id.protectedInter).performClick();
        activity.binding.saveButton.performClick();
        idle();

        Map<String, Object> saved = DailyNoteTestSupport.stored(path());
        assertEquals(Boolean.FALSE, saved.get("flow"));
        assertEquals("", saved.get("flowType"));
        assertEquals("Protected", saved.get("matType"));
        // With no symptom picked, the stored list is empty rather than missing.
        assertEquals(new ArrayList<>(), saved.get("symptoms"));
    }

    @Test
    public void signedOutSaveStoresNothingAndStays() {
        DailyNoteActivity activity = open();
        // The screen is opened while signed in, and the user is signed out only before the save.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        activity.binding.saveButton.performClick();
        idle();
        assertTrue(DailyNoteTestSupport.paths("notes/").isEmpty());
        // The progress view must end hidden, so a save that stores nothing does not leave it
        // showing.
        assertEquals(View.GONE, activity.binding.progress.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
