/*
 * Robolectric tests of the period history screen, run on a tall screen so that many rows are laid
 * out at once. Each test resets state, signs in and stores records through
 * HistoryTestSupport.record. It then opens the screen with open() and reads the rows' status
 * labels, cell texts and colours, or the stored documents. Status compares the day count from a
 * record's start to its next date with 28, and gap rows appear between records more than a day
 * apart; chain builds back-to-back records for these cases. Two tests use a short screen, so that
 * paging needs scrolling.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.HistoryTestSupport.DAY;
import static apps.healthcare.dalnolor.HistoryTestSupport.UID;
import static apps.healthcare.dalnolor.HistoryTestSupport.drag;
import static apps.healthcare.dalnolor.HistoryTestSupport.formToolbar;
import static apps.healthcare.dalnolor.HistoryTestSupport.idle;
import static apps.healthcare.dalnolor.HistoryTestSupport.latestDialog;
import static apps.healthcare.dalnolor.HistoryTestSupport.list;
import static apps.healthcare.dalnolor.HistoryTestSupport.pressOk;
import static apps.healthcare.dalnolor.HistoryTestSupport.pullDown;
import static apps.healthcare.dalnolor.HistoryTestSupport.record;
import static apps.healthcare.dalnolor.HistoryTestSupport.recordPaths;
import static apps.healthcare.dalnolor.HistoryTestSupport.rows;
import static apps.healthcare.dalnolor.HistoryTestSupport.stored;
import static apps.healthcare.dalnolor.HistoryTestSupport.text;
import static apps.healthcare.dalnolor.HistoryTestSupport.typeDate;
import static apps.healthcare.dalnolor.HistoryTestSupport.utc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** View, page, refresh, add, edit and delete period records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HistoryActivityTest {
    /**
     * Twelve hours in milliseconds; a record set at noon UTC falls on the same calendar day in any
     * time zone within twelve hours of UTC, so the day-of-month texts match.
     */
    private static final long NOON = 12 * 3600000L;

    @Before
    public void setUp() {
        HistoryTestSupport.reset();
        HistoryTestSupport.signIn();
    }

    private static HistoryActivity open() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();
        HistoryTestSupport.layout(activity);
        return activity;
    }

    /** Records one after another, each starting the day after the previous one's last day. */
    private static void chain(long start, int... lengths) {
        // With length 27, a record runs from day 0 to day 27 and the next one starts on day 28, so
        // each record starts 28 days after the one before.
        for (int i = 0; i < lengths.length; i++) {
            long next = start + lengths[i] * DAY;
            // Ids are r00, r01 and so on, and each record has 5 flow days.
            record(String.format(Locale.US, "r%02d", i), start, next, 5);
            start = next + DAY;
        }
    }

    private static String day(long utcMillis) {
        // Formats in UTC as year-month-day, the text typeDate enters into the date pickers, which
        // work in UTC milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(utcMillis);
    }

    private static void pickDays(HistoryActivity activity, int days) {
        activity.findViewById(R.id.daysBtn).performClick();
        idle();
        AlertDialog dialog = latestDialog();
        ((NumberPickerView) dialog.findViewById(R.id.mdays)).setValue(days);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void submit(HistoryActivity activity) {
        // Saves the form through the submit item on the form's toolbar menu.
        formToolbar(activity).getMenu().performIdentifierAction(R.id.submit, 0);
        idle();
    }

    @Test
    public void viewHistoryListsRecordsInOrderWithStatusAndGaps() {
        // stored out of order; the second follows the first, the third and fourth come after gaps
        record("d", utc(2026, 5, 1) + NOON, 0, 4);
        record("b", utc(2026, 1, 29) + NOON, utc(2026, 2, 19) + NOON, 4);
        record("a", utc(2026, 1, 1) + NOON, utc(2026, 1, 28) + NOON, 5);
        record("c", utc(2026, 3, 10) + NOON, utc(2026, 4, 12) + NOON, 6);

        HistoryActivity activity = open();

        // Expected rows: a runs 27 days (NORMAL); b starts the day after a's next date and runs 21
        // days, 7 short of 28; a gap row follows, since c starts well after b's next date; c runs
        // 33 days, 5 over; then another gap; d has no next date, so its end shows ? and its cycle
        // shows 28*.
        assertEquals(Arrays.asList("NORMAL", "Early - 7 Days", "Missing History", "Delay - 5 Days", "Missing History", "NORMAL"),
                rows(activity));
        View first = list(activity).getChildAt(0);
        assertEquals("1", text(first, R.id.startDate));
        assertEquals("28", text(first, R.id.endDate));
        assertEquals("5", text(first, R.id.flowDays));
        assertEquals("27", text(first, R.id.cycleDays));
        View open = list(activity).getChildAt(5);
        assertEquals("?", text(open, R.id.endDate));
        assertEquals("28*", text(open, R.id.cycleDays));
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void statusIsMeasuredAgainst28Days() {
        // Lengths 27 and 29 are NORMAL, and the rest show their distance from 28: for example, 22
        // is Early 6 and 34 is Delay 6.
        chain(utc(2025, 1, 1) + NOON, 22, 23, 26, 27, 29, 30, 34);

        HistoryActivity activity = open();

        assertEquals(Arrays.asList("Early - 6 Days", "Early - 5 Days", "Early - 2 Days", "NORMAL", "NORMAL",
                "Delay - 2 Days", "Delay - 6 Days"), rows(activity));
        int red = activity.getResources().getColor(R.color.colorRed);
        int accent = activity.getResources().getColor(R.color.colorAccent);
        int green = activity.getResources().getColor(R.color.colorGreen);
        RecyclerView list = list(activity);
        // A six-day difference is red whether early or late, Early 5 takes the accent colour and
        // NORMAL is green.
        assertEquals(red, ((TextView) list.getChildAt(0).findViewById(R.id.status)).getCurrentTextColor());
        assertEquals(accent, ((TextView) list.getChildAt(1).findViewById(R.id.status)).getCurrentTextColor());
        assertEquals(green, ((TextView) list.getChildAt(3).findViewById(R.id.status)).getCurrentTextColor());
        assertEquals(red, ((TextView) list.getChildAt(6).findViewById(R.id.status)).getCurrentTextColor());
    }

    @Test
    public void gapRowsMarkOnlyGapsOfMoreThanADay() {
        long start = utc(2025, 1, 1) + NOON;
        // Start to next date in days: a runs 0 to 27, b 28 to 55, c 57 to 84 and d 84 to 111; only
        // the step from 55 to 57 leaves a free day, so there is only one gap row.
        record("a", start, start + 27 * DAY, 5);
        record("b", start + 28 * DAY, start + 55 * DAY, 5);   // the day after: no gap
        record("c", start + 57 * DAY, start + 84 * DAY, 5);   // two days after: gap
        record("d", start + 84 * DAY, start + 111 * DAY, 5);  // the same day: no gap

        HistoryActivity activity = open();

        assertEquals(Arrays.asList("NORMAL", "NORMAL", "Missing History", "NORMAL", "NORMAL"), rows(activity));
    }

    @Test
    public void noRecordsShowsTheEmptyView() {
        HistoryActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        assertEquals(0, list(activity).getChildCount());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void historyIsPaged20AtATime() {
        // Twenty-five back-to-back 27-day records, more than one page of 20.
        int[] lengths = new int[25];
        Arrays.fill(lengths, 27);
        chain(utc(2023, 1, 1) + NOON, lengths);

        HistoryActivity activity = open();
        // one page and the loading row
        assertEquals(21, activity.historyAdapter.getItemCount());

        // Scrolling far past the end twice, idling after each scroll, brings in the other five
        // records; the loading row is then gone, so the count is exactly 25.
        list(activity).scrollBy(0, 100000);
        idle();
        list(activity).scrollBy(0, 100000);
        idle();

        assertEquals(25, activity.historyAdapter.getItemCount());
        List<String> shown = rows(activity);
        assertEquals("NORMAL", shown.get(shown.size() - 1));
        View last = list(activity).getChildAt(list(activity).getChildCount() - 1);
        // The 25th record is index 24 in the chain, so it starts 24 times 28 days after the first
        // start; its day of month is formatted in the default zone.
        long lastStart = utc(2023, 1, 1) + NOON + 24 * 28 * DAY;
        assertEquals(new SimpleDateFormat("d", Locale.US).format(lastStart), text(last, R.id.startDate));
    }

    @Test
    public void pullToRefreshReloadsTheList() {
        record("a", utc(2026, 1, 1) + NOON, utc(2026, 1, 28) + NOON, 5);
        HistoryActivity activity = open();
        assertEquals(1, rows(activity).size());

        // Record b is added after the screen opened, so it appears only after the pull.
        record("b", utc(2026, 1, 29) + NOON, utc(2026, 2, 25) + NOON, 5);
        pullDown(activity.findViewById(R.id.swipeRefresh));

        assertEquals(Arrays.asList("NORMAL", "NORMAL"), rows(activity));
    }

    @Test
    public void addRecordWritesItToTheStoreAndTheList() {
        HistoryActivity activity = open();
        // Both dates are UTC midnights in the past, 40 and 13 days before today; 27 days apart,
        // they make a record shown as NORMAL.
        long start = MaterialDatePicker.todayInUtcMilliseconds() - 40 * DAY;
        long next = start + 27 * DAY;
        String[] symptoms = activity.getResources().getStringArray(R.array.symptom_array);

        activity.findViewById(R.id.addRecord).performClick();
        idle();
        activity.findViewById(R.id.startDateBtn).performClick();
        idle();
        // typeDate returns whether the picker accepted the typed day.
        assertTrue(typeDate(activity, "START_DATE_PICKER", day(start)));
        pressOk(activity, "START_DATE_PICKER");
        activity.findViewById(R.id.nextDateBtn).performClick();
        idle();
        assertTrue(typeDate(activity, "NEXT_DATE_PICKER", day(next)));
        pressOk(activity, "NEXT_DATE_PICKER");
        pickDays(activity, 4);
        activity.findViewById(R.id.symptomBtn).performClick();
        idle();
        ListView choices = HistoryTestSupport.find(latestDialog().getWindow().getDecorView(), ListView.class);
        choices.performItemClick(choices, 0, 0);
        choices.performItemClick(choices, 2, 2);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((TextInputLayout) activity.findViewById(R.id.noteText)).getEditText().setText("  felt tired ");
        assertEquals("4 Days", ((TextView) activity.findViewById(R.id.daysBtn)).getText().toString());
        assertEquals(symptoms[0] + ", " + symptoms[2], ((TextView) activity.findViewById(R.id.symptomList)).getText().toString());
        submit(activity);

        List<String> paths = recordPaths();
        assertEquals(1, paths.size());
        Map<String, Object> saved = stored(paths.get(0));
        // Start and next dates are stored as the picked UTC milliseconds, unchanged.
        assertEquals(start, ((Number) saved.get("startDate")).longValue());
        assertEquals(next, ((Number) saved.get("nextDate")).longValue());
        assertEquals(4L, ((Number) saved.get("days")).longValue());
        assertEquals(Arrays.asList(symptoms[0], symptoms[2]), saved.get("symptoms"));
        assertEquals("felt tired", saved.get("note"));
        // The form closes after the submit, so its start date button is no longer found.
        assertNull(activity.findViewById(R.id.startDateBtn));
        assertEquals(Arrays.asList("NORMAL"), rows(activity));
    }

    @Test
    public void startDatePickerTakesPastDaysNotFutureOnes() {
        HistoryActivity activity = open();
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        activity.findViewById(R.id.addRecord).performClick();
        idle();
        activity.findViewById(R.id.startDateBtn).performClick();
        idle();

        assertFalse(typeDate(activity, "START_DATE_PICKER", day(today + DAY)));
        assertTrue(typeDate(activity, "START_DATE_PICKER", day(today - 30 * DAY)));
    }

    @Test
    public void editRecordRewritesIt() {
        // Midnight UTC with no noon offset; the stored startDate must come back unchanged after
        // the edit.
        long start = utc(2026, 1, 1);
        record("a", start, start + 27 * DAY, 5);
        HistoryActivity activity = open();

        // Tapping the row opens a dialog whose positive button opens the edit form, filled from
        // the record and showing its 5 days.
        list(activity).getChildAt(0).performClick();
        idle();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("5 Days", ((TextView) activity.findViewById(R.id.daysBtn)).getText().toString());
        pickDays(activity, 10); // the last label
        ((TextInputLayout) activity.findViewById(R.id.noteText)).getEditText().setText("edited");
        submit(activity);

        // The edit rewrites the same document a and adds no new record.
        assertEquals(Arrays.asList("history/" + UID + "/records/a"), recordPaths());
        Map<String, Object> saved = stored("history/" + UID + "/records/a");
        assertEquals(10L, ((Number) saved.get("days")).longValue());
        assertEquals(start, ((Number) saved.get("startDate")).longValue());
        assertEquals("edited", saved.get("note"));
        assertNull(activity.findViewById(R.id.startDateBtn));
        assertEquals("10", text(list(activity).getChildAt(0), R.id.flowDays));
    }

    @Test
    public void clearingTheHistoryListEmptiesIt() {
        record("a", utc(2026, 1, 1) + NOON, utc(2026, 1, 28) + NOON, 5);
        HistoryActivity activity = open();

        // Calls the adapter directly, with no change to the store.
        activity.historyAdapter.removeAll();

        assertEquals(0, activity.historyAdapter.getItemCount());
    }

    @Test
    public void swipeAndConfirmDeletesTheRecord() {
        record("a", utc(2026, 1, 1) + NOON, utc(2026, 1, 28) + NOON, 5);
        record("b", utc(2026, 1, 29) + NOON, utc(2026, 2, 19) + NOON, 5);
        HistoryActivity activity = open();

        // Swiping the first row asks for confirmation; confirming deletes record a, and b alone
        // remains, a 21-day cycle shown as Early - 7 Days.
        swipeFirstRow(activity);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(Arrays.asList("history/" + UID + "/records/b"), recordPaths());
        assertEquals(Arrays.asList("Early - 7 Days"), rows(activity));
    }

    @Test
    public void swipeAndCancelPutsTheRowBack() {
        record("a", utc(2026, 1, 1) + NOON, utc(2026, 1, 28) + NOON, 5);
        HistoryActivity activity = open();

        swipeFirstRow(activity);
        // Cancelling keeps the record and slides the row's foreground back to no offset.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        assertEquals(1, recordPaths().size());
        assertEquals(Arrays.asList("NORMAL"), rows(activity));
        assertEquals(0f, list(activity).getChildAt(0).findViewById(R.id.view_foreground).getTranslationX(), 0f);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void deletingFromAFullPageKeepsTheLastRecordShown() {
        // Twenty records fill exactly one page; after the first is deleted, scrolling must still
        // bring in the last record, the 20th in the chain, which starts 19 times 28 days after the
        // first start.
        int[] lengths = new int[20];
        Arrays.fill(lengths, 27);
        chain(utc(2024, 1, 1) + NOON, lengths);
        HistoryActivity activity = open();

        swipeFirstRow(activity);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        list(activity).scrollBy(0, 100000);
        idle();

        assertEquals(19, recordPaths().size());
        List<String> shown = rows(activity);
        assertEquals("NORMAL", shown.get(shown.size() - 1));
        View last = list(activity).getChildAt(list(activity).getChildCount() - 1);
        assertEquals(new SimpleDateFormat("d", Locale.US).format(utc(2024, 1, 1) + NOON + 19 * 28 * DAY), text(last, R.id.startDate));
    }

    @Test
    public void swipingAGapRowAsksNothingAndPutsItBack() {
        record("a", utc(2026, 1, 1) + NOON, utc(2026, 1, 28) + NOON, 5);
        record("b", utc(2026, 3, 1) + NOON, utc(2026, 3, 28) + NOON, 5);
        HistoryActivity activity = open();
        RecyclerView list = list(activity);
        View gap = list.getChildAt(1);
        // The January and March records have a gap row between them at index 1, and the drag is
        // made across its middle.
        float y = gap.getTop() + gap.getHeight() / 2f;

        drag(list, 10, y, list.getWidth() * 0.9f, y);

        // No confirmation dialog opens, nothing is deleted and the gap row stays in place.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, recordPaths().size());
        assertEquals(Arrays.asList("NORMAL", "Missing History", "NORMAL"), rows(activity));
    }

    private static void swipeFirstRow(HistoryActivity activity) {
        RecyclerView list = list(activity);
        View row = list.getChildAt(0);
        // Drags sideways at the row's mid-height, from x 10 to 90% of the list width.
        float y = row.getTop() + row.getHeight() / 2f;
        drag(list, 10, y, list.getWidth() * 0.9f, y);
    }
}
