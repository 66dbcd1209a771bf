/*
 * Drives CommunityActivity's three pager tabs, My, Popular and Recent, each a fragment listing
 * documents under questions/ that setUp seeds through CommunityTestSupport. The class-wide h2000dp
 * qualifier makes the screen tall enough for every seeded row to be laid out, so rows can be
 * fetched by adapter position. scrollingLoadsNextPage narrows it to h640dp so that its lists can
 * scroll. open() builds the activity, idles and lays it out, and page() fetches a tab's fragment
 * by its switcher tag. The tests then act on the fragments' lists, the ask form, popups, dialogs
 * and the next started activity.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.CommunityTestSupport.OTHER;
import static apps.healthcare.dalnolor.CommunityTestSupport.UID;
import static apps.healthcare.dalnolor.CommunityTestSupport.await;
import static apps.healthcare.dalnolor.CommunityTestSupport.idle;
import static apps.healthcare.dalnolor.CommunityTestSupport.latestDialog;
import static apps.healthcare.dalnolor.CommunityTestSupport.paths;
import static apps.healthcare.dalnolor.CommunityTestSupport.pickItem;
import static apps.healthcare.dalnolor.CommunityTestSupport.pickPopup;
import static apps.healthcare.dalnolor.CommunityTestSupport.question;
import static apps.healthcare.dalnolor.CommunityTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.dalnolor.ui.AskQuestionFragment;
import app.dalnolor.ui.PagedFeedFragment;
import app.dalnolor.ui.PagedListFragment;
import app.dalnolor.ui.PopularQuestionsFragment;
import app.databinding.QuestionItemBinding;
import apps.healthcare.dalnolor.models.Question;

/** The community tabs, filter, asking, deleting, opening and translating questions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommunityActivityTest {
    @Before
    public void setUp() {
        // Clears state and signs UID in, so one of the three seeded questions is the user's own.
        CommunityTestSupport.reset();
        CommunityTestSupport.signIn();
        // Seeded so each tab has its own order. Read in descending order, the fourth argument
        // ranks Popular (popular 5, recent 1, mine 0) and the fifth ranks Recent (recent 300,
        // popular 200, mine 100).
        question("mine", UID, "How long is a normal cycle?", 0, 100, false);
        question("popular", OTHER, "Is it normal to feel tired?", 5, 200, false);
        question("recent", OTHER, "Can stress delay a period?", 1, 300, true);
    }

    private static CommunityActivity open() {
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        // Idling lets the first page queries answer before the layout pass places the rows.
        idle();
        CommunityTestSupport.layout(activity);
        return activity;
    }

    private static <T> T page(CommunityActivity activity, int position) {
        // The tag is android:switcher:, then the pager's id, a colon and the tab position;
        // position 1 is Popular.
        @SuppressWarnings("unchecked")
        T fragment = (T) activity.getSupportFragmentManager().C("android:switcher:" + R.id.pager + ":" + position);
        return fragment;
    }

    private static List<String> texts(List<?> questions) {
        List<String> texts = new ArrayList<>();
        for (Object question : questions) {
            // The loading row is a Question without text; skipping it makes the counts below count
            // questions only.
            if (((Question) question).getQue() != null) { // not the loading row
                texts.add(((Question) question).getQue());
            }
        }
        return texts;
    }

    private static View row(RecyclerView list, int position) {
        // Gives null for a position that is not laid out, which the tall screen qualifier prevents
        // for these short lists.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** My lists one's own questions, Popular by answers, Recent newest first. */
    @Test
    public void tabsListTheirQuestions() {
        CommunityActivity activity = open();
        // Three tab views; the first is labelled My Questions and its list holds only the user's
        // own question.
        assertEquals(3, activity.binding.tabs.getChildCount());
        assertEquals("My Questions", ((TextView) activity.binding.tabs.getChildAt(0)).getText().toString());
        PagedListFragment my = page(activity, 0);
        assertEquals(Arrays.asList("How long is a normal cycle?"), texts(my.questions));
        assertEquals("How long is a normal cycle?", ((TextView) row(my.recyclerView, 0).findViewById(R.id.question)).getText().toString());
        PopularQuestionsFragment popular = page(activity, 1);
        assertEquals(Arrays.asList("Is it normal to feel tired?", "Can stress delay a period?", "How long is a normal cycle?"), texts(popular.questions));
        // Recent is checked after tapping its tab and laying out again, with the pager now on
        // position 2.
        activity.binding.tabs.getChildAt(2).performClick();
        idle();
        CommunityTestSupport.layout(activity);
        assertEquals(2, activity.binding.pager.getCurrentItem());
        PagedFeedFragment recent = page(activity, 2);
        assertEquals(Arrays.asList("Can stress delay a period?", "Is it normal to feel tired?", "How long is a normal cycle?"), texts(recent.questions));
    }

    /** The filter stores the choice and starts the screen over; the same choice does nothing. */
    @Test
    public void filterStoresChoiceAndRestarts() {
        CommunityActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        // Item 0 is what the unset preference reads as (getInt defaults to 0), so choosing it
        // starts nothing.
        pickItem(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        // Item 1 differs, so the screen starts itself anew, finishes, and community_filter now
        // holds 1.
        pickItem(1);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1, CommunityTestSupport.prefs().getInt("community_filter", 0));
    }

    private static AskQuestionFragment ask(CommunityActivity activity, String text, boolean anonymous) {
        PagedListFragment my = page(activity, 0);
        // The ask button must be shown on the My tab; tapping it opens the form kept in
        // askQuestionFragment.
        assertTrue(my.rootView.findViewById(R.id.ask).isShown());
        my.rootView.findViewById(R.id.ask).performClick();
        idle();
        AskQuestionFragment form = activity.askQuestionFragment;
        form.questionText.getEditText().setText(text);
        form.anonymousBox.setChecked(anonymous);
        // Submits through the toolbar's submit menu action, then idles so the work the submit
        // posts has run.
        form.toolbar.getMenu().performIdentifierAction(R.id.submit, 0);
        idle();
        // The form is returned so a caller can check the error it shows.
        return form;
    }

    /** An anonymous question is stored with the asker's details and listed under My. */
    @Test
    public void askQuestionStoresIt() {
        CommunityActivity activity = open();
        // The text is padded with spaces and must be stored trimmed; the store then holds the
        // three seeded questions plus this one, 4 in all.
        ask(activity, "  Why do cramps get worse at night?  ", true);
        List<String> stored = paths("questions/");
        assertEquals(4, stored.size());
        Map<String, Object> fields = null;
        for (String path : stored) {
            if ("Why do cramps get worse at night?".equals(stored(path).get("que"))) {
                fields = stored(path);
            }
        }
        // Stored as anonymous yet still carrying the asker's uid and name, with 0 answers and
        // active set.
        assertEquals(true, fields.get("ano"));
        assertEquals(UID, fields.get("uid"));
        assertEquals("Ann Example", fields.get("un"));
        assertEquals(0L, ((Number) fields.get("answers")).longValue());
        assertEquals(true, fields.get("active"));
        assertEquals("Question posted", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        PagedListFragment my = page(activity, 0);
        assertTrue(texts(my.questions).contains("Why do cramps get worse at night?"));
    }

    /** Check: a question under 10 characters after trimming is refused with a message. */
    @Test
    public void shortQuestionIsRefused() {
        CommunityActivity activity = open();
        // Trimmed, the text is "Why me?", 7 characters, fewer than the 10 required, so the field
        // shows the error and the store keeps its 3 questions.
        AskQuestionFragment form = ask(activity, "   Why me?   ", false);
        assertTrue(CommunityTestSupport.shows(form.questionText, "Not valid question"));
        assertEquals(3, paths("questions/").size());
    }

    /** Deleting one's own question removes it from the store and the list; No keeps it. */
    @Test
    public void deleteOwnQuestion() {
        CommunityActivity activity = open();
        PagedListFragment my = page(activity, 0);
        row(my.recyclerView, 0).findViewById(R.id.more).performClick();
        pickPopup(R.id.popup_delete);
        // Delete asks for confirmation first; the negative button must leave the document in
        // place.
        latestDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(stored("questions/mine") != null);
        row(my.recyclerView, 0).findViewById(R.id.more).performClick();
        pickPopup(R.id.popup_delete);
        // The positive button deletes it; mine was the only My question, so the list empties and
        // the empty layout shows.
        latestDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(stored("questions/mine"));
        assertTrue(my.questions.isEmpty());
        assertEquals(View.VISIBLE, my.emptyLayout.getVisibility());
    }

    /** A Popular card and a My row open the question. */
    @Test
    public void openQuestion() {
        CommunityActivity activity = open();
        PopularQuestionsFragment popular = page(activity, 1);
        // Row 0 of Popular is the question with the most answers, passed whole as the serializable
        // extra cq.
        row(popular.recyclerView, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("popular", ((Question) intent.getSerializableExtra("cq")).getKey());
        PagedListFragment my = page(activity, 0);
        // A My row opens the same question screen.
        row(my.recyclerView, 0).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** A tab's next twenty come when its list is scrolled to the bottom. */
    @Test
    @Config(qualifiers = "h640dp")
    public void scrollingLoadsNextPage() {
        for (int i = 0; i < 22; i++) {
            // 22 more questions by UID bring My to 23 and Popular to 25, both more than one page
            // of 20.
            question(String.format("m%02d", i), UID, "My question number " + i, 0, 1000 + i, false);
        }
        CommunityActivity activity = open();
        PagedListFragment my = page(activity, 0);
        PopularQuestionsFragment popular = page(activity, 1);
        assertEquals(20, texts(my.questions).size());
        assertEquals(20, texts(popular.questions).size());
        // Scrolling My to the bottom loads the remaining 3: 20 + 3 = 23.
        my.recyclerView.scrollBy(0, 100000);
        idle();
        assertEquals(23, texts(my.questions).size());
        // Switches to Popular and lays it out before scrolling its list, after which it holds 20 +
        // 5 = 25.
        activity.binding.tabs.getChildAt(1).performClick();
        CommunityTestSupport.layout(activity);
        popular.recyclerView.scrollBy(0, 100000);
        idle();
        assertEquals(25, texts(popular.questions).size());
    }

    /** A question in another language shows the translate label; a tap translates, a second shows the original. */
    @Test
    public void translateQuestionInList() {
        CommunityTestSupport.startHome();
        // With 9 answers the Spanish question leads Popular, so it is row 0.
        question("spanish", OTHER, "¿Es normal tener dolor de cabeza durante el periodo menstrual?", 9, 400, false);
        CommunityActivity activity = open();
        PopularQuestionsFragment popular = page(activity, 1);
        // Each row view carries its data binding under R.id.dataBinding.
        QuestionItemBinding card = (QuestionItemBinding) row(popular.recyclerView, 0).getTag(R.id.dataBinding);
        // The language tag is set some time after the first layout, so the test waits for it
        // before expecting the translate label to be visible.
        await(() -> card.titleLabel.getTag(R.id.TEXT_LANGUAGE) != null);
        assertEquals(View.VISIBLE, card.titleLabel.getVisibility());
        Question spanish = (Question) popular.questions.get(0);
        card.titleLabel.performClick();
        // Translation also finishes later; afterwards getQue returns the same text as
        // getTranslatedQuestion.
        await(spanish::isTranslated);
        assertTrue(spanish.isTranslated());
        assertEquals(spanish.getQue(), spanish.getTranslatedQuestion());
        // Lays out again and takes the binding of the row as now bound; a second tap on its label
        // must show the original again.
        CommunityTestSupport.layout(activity);
        QuestionItemBinding again = (QuestionItemBinding) row(popular.recyclerView, 0).getTag(R.id.dataBinding);
        again.titleLabel.performClick();
        idle();
        assertFalse(((Question) popular.questions.get(0)).isTranslated());
    }
}
