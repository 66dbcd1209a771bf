/*
 * Tests reading and acting on one question screen against the Firestore fake. setUp signs in and
 * seeds question q1 by another user with three answers: one by the asker, one by a third user, and
 * one by the signed-in user. Each test opens the screen with queId, lays it out and finds an
 * answer's row by key in the RecyclerView. It clicks, drains the looper, and then checks both
 * activity.answers and the stored documents. The tall h2000dp screen lets every seeded row be laid
 * out, since rows are looked up with findViewByPosition.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.CommunityTestSupport.OTHER;
import static apps.healthcare.dalnolor.CommunityTestSupport.UID;
import static apps.healthcare.dalnolor.CommunityTestSupport.answer;
import static apps.healthcare.dalnolor.CommunityTestSupport.await;
import static apps.healthcare.dalnolor.CommunityTestSupport.idle;
import static apps.healthcare.dalnolor.CommunityTestSupport.latestDialog;
import static apps.healthcare.dalnolor.CommunityTestSupport.paths;
import static apps.healthcare.dalnolor.CommunityTestSupport.pickItem;
import static apps.healthcare.dalnolor.CommunityTestSupport.pickPopup;
import static apps.healthcare.dalnolor.CommunityTestSupport.popupIds;
import static apps.healthcare.dalnolor.CommunityTestSupport.question;
import static apps.healthcare.dalnolor.CommunityTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.dalnolor.ui.GiveAnswerFragment;
import app.databinding.AnswerItemBinding;
import apps.healthcare.dalnolor.models.Answer;

/** Reading, answering, voting, translating, reporting and deleting in a question. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QuestionActivityTest {
    /**
     * Prefix of the answer documents; an answer key is appended to get its path.
     */
    private static final String ANSWERS = "questions/q1/answers/";

    @Before
    public void setUp() {
        CommunityTestSupport.reset();
        CommunityTestSupport.signIn();
        // The 3 here is what the screen shows as "3 Answers".
        question("q1", OTHER, "Is it normal to feel tired?", 3, System.currentTimeMillis(), false);
        answer("q1", "byAsker", OTHER, "Thanks, I will rest more.", 1, 0);
        // Starts at 4 votes. The last argument of 1 acts as the signed-in user's up vote: its up
        // button is checked, and a down vote takes it from 4 to 2.
        answer("q1", "upvoted", "uid-third", "Yes, iron drops during the period.", 4, 1);
        answer("q1", "mine", UID, "Drink water and sleep well.", 0, 0);
    }

    private static QuestionActivity open() {
        // The question is chosen by the queId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("queId", "q1");
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        // Drains the store reads the screen started, before the list is laid out.
        idle();
        CommunityTestSupport.layout(activity);
        return activity;
    }

    private static View row(QuestionActivity activity, String key) {
        // Lays out again so rows reflect the latest list after clicks and loads.
        CommunityTestSupport.layout(activity);
        for (int i = 0; i < activity.answers.size(); i++) {
            if (((Answer) activity.answers.get(i)).getKey().equals(key)) {
                // Returns null if the row at that position is not laid out, and also if no answer
                // has the key.
                return activity.binding.recyclerView.getLayoutManager().findViewByPosition(i);
            }
        }
        return null;
    }

    private static List<String> keys(QuestionActivity activity) {
        List<String> keys = new ArrayList<>();
        for (Object answer : activity.answers) {
            keys.add(((Answer) answer).getKey());
        }
        return keys;
    }

    private static long votes(String key) {
        // Read as Number because the stored value may be an Integer or a Long.
        return ((Number) stored(ANSWERS + key).get("votes")).longValue();
    }

    private static int myVote(String key) {
        // voters maps each voter's uid to that voter's vote.
        Object vote = ((Map<?, ?>) stored(ANSWERS + key).get("voters")).get(UID);
        return ((Number) vote).intValue();
    }

    /** The question, its answer count and asker, answers most voted first with their marks. */
    @Test
    public void readQuestionAndAnswers() {
        QuestionActivity activity = open();
        assertEquals("Is it normal to feel tired?", ((TextView) activity.findViewById(R.id.question)).getText().toString());
        assertEquals("3 Answers", ((TextView) activity.findViewById(R.id.ans)).getText().toString());
        assertEquals("Bea Other", ((TextView) activity.findViewById(R.id.un)).getText().toString());
        // Most voted first: upvoted (4), byAsker (1), mine (0).
        assertEquals(Arrays.asList("upvoted", "byAsker", "mine"), keys(activity));
        View top = row(activity, "upvoted");
        assertEquals(View.VISIBLE, top.findViewById(R.id.topVoted).getVisibility());
        assertEquals("4 votes", ((TextView) top.findViewById(R.id.votes)).getText().toString());
        assertEquals(View.GONE, top.findViewById(R.id.askMark).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.verified).getVisibility());
        assertTrue(((com.google.android.material.button.MaterialButton) top.findViewById(R.id.upvote)).isChecked());
        View asker = row(activity, "byAsker");
        assertEquals(View.GONE, asker.findViewById(R.id.topVoted).getVisibility());
        assertEquals(View.VISIBLE, asker.findViewById(R.id.askMark).getVisibility());
        assertFalse(((com.google.android.material.button.MaterialButton) asker.findViewById(R.id.upvote)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.found404).getVisibility());
    }

    /** Answers beyond the first twenty come when the page is scrolled to the bottom. */
    @Test
    public void scrollingLoadsNextPage() {
        for (int i = 0; i < 22; i++) {
            // Keys p00 to p21 with votes 100 down to 79, all above the seeded three, so the first
            // page of 20 is made of these.
            answer("q1", String.format("p%02d", i), "uid-third", "Answer number " + i, 100 - i, 0);
        }
        QuestionActivity activity = open();
        assertEquals(20, activity.answers.size());
        View content = activity.binding.nestedScroll.getChildAt(0);
        // Scrolling the nested scroll view to its content's full height reaches the bottom, which
        // loads the next page; 22 plus 3 seeded gives 25.
        activity.binding.nestedScroll.scrollTo(0, content.getMeasuredHeight());
        idle();
        CommunityTestSupport.layout(activity);
        assertEquals(25, activity.answers.size());
    }

    private static GiveAnswerFragment answerWith(QuestionActivity activity, String text) {
        // The answer button opens the form fragment; the menu's submit item sends it.
        activity.findViewById(R.id.ansButton).performClick();
        idle();
        GiveAnswerFragment form = activity.answerFragment;
        form.answerText.getEditText().setText(text);
        form.toolbar.getMenu().performIdentifierAction(R.id.submit, 0);
        idle();
        return form;
    }

    /** An answer is stored with its author and appears in the list. */
    @Test
    public void answerQuestion() {
        QuestionActivity activity = open();
        // Surrounding spaces must be trimmed before the answer is stored.
        answerWith(activity, "  Eat more greens.  ");
        // 3 seeded answers plus the new one.
        assertEquals(4, paths(ANSWERS).size());
        String added = null;
        for (String path : paths(ANSWERS)) {
            if ("Eat more greens.".equals(stored(path).get("ans"))) {
                added = path;
            }
        }
        Map<String, Object> fields = stored(added);
        assertEquals(UID, fields.get("uid"));
        assertEquals(0L, ((Number) fields.get("votes")).longValue());
        assertEquals(4, activity.answers.size());
        // The new answer, with 0 votes, appears last in the list.
        assertEquals("Eat more greens.", ((Answer) activity.answers.get(3)).getAns());
    }

    /** Check: an answer that is empty after trimming is refused with a message. */
    @Test
    public void emptyAnswerIsRefused() {
        QuestionActivity activity = open();
        GiveAnswerFragment form = answerWith(activity, "    ");
        assertTrue(CommunityTestSupport.shows(form.answerText, "Not valid answer"));
        // Nothing was written: still only the 3 seeded answers.
        assertEquals(3, paths(ANSWERS).size());
    }

    /** An up vote adds one and records the voter. */
    @Test
    public void voteAnswerUp() {
        QuestionActivity activity = open();
        row(activity, "byAsker").findViewById(R.id.upvote).performClick();
        idle();
        // byAsker goes from 1 to 2.
        assertEquals(2, votes("byAsker"));
        assertEquals(1, myVote("byAsker"));
        assertEquals("2 votes", ((TextView) row(activity, "byAsker").findViewById(R.id.votes)).getText().toString());
    }

    /** Vote rules: down from no vote is -1; down replacing an up vote is -2; up replacing a down vote is +2; a repeated vote changes nothing. */
    @Test
    public void voteRules() {
        QuestionActivity activity = open();
        row(activity, "mine").findViewById(R.id.downvote).performClick();
        idle();
        // mine: 0 with no vote, then -1.
        assertEquals(-1, votes("mine"));
        assertEquals(-1, myVote("mine"));
        row(activity, "upvoted").findViewById(R.id.downvote).performClick();
        idle();
        // upvoted held a +1 from this user: 4 - 2 = 2.
        assertEquals(2, votes("upvoted"));
        assertEquals(-1, myVote("upvoted"));
        row(activity, "upvoted").findViewById(R.id.upvote).performClick();
        idle();
        // 2 + 2 = 4, and the recorded vote flips back to 1.
        assertEquals(4, votes("upvoted"));
        assertEquals(1, myVote("upvoted"));
        row(activity, "upvoted").findViewById(R.id.upvote).performClick();
        idle();
        // A second up vote leaves the count at 4.
        assertEquals(4, votes("upvoted"));
    }

    /** An answer in another language is translated on a tap and shown in the original on the next. */
    @Test
    public void translateAnswer() {
        CommunityTestSupport.startHome();
        // With 9 votes this answer sorts first, hence index 0 below.
        answer("q1", "spanish", "uid-third", "Es normal sentirse cansada durante la menstruación, descansa mucho.", 9, 0);
        QuestionActivity activity = open();
        AnswerItemBinding item = (AnswerItemBinding) row(activity, "spanish").getTag(R.id.dataBinding);
        // The tip is only ready once its language tag is set, which happens asynchronously.
        await(() -> item.tip.getTag(R.id.TEXT_LANGUAGE) != null);
        assertEquals(View.VISIBLE, item.tip.getVisibility());
        Answer spanish = (Answer) activity.answers.get(0);
        item.tip.performClick();
        await(spanish::isTranslated);
        assertTrue(spanish.isTranslated());
        // The binding is looked up again because the row may have been rebound after translating.
        AnswerItemBinding again = (AnswerItemBinding) row(activity, "spanish").getTag(R.id.dataBinding);
        again.tip.performClick();
        idle();
        assertFalse(((Answer) activity.answers.get(0)).isTranslated());
    }

    /** Reporting another's answer with a reason and message counts one report. */
    @Test
    public void reportAnswer() {
        QuestionActivity activity = open();
        row(activity, "upvoted").findViewById(R.id.more).performClick();
        // On another user's answer, the menu offers only report.
        assertEquals(Collections.singletonList(R.id.popup_report), popupIds());
        pickPopup(R.id.popup_report);
        // The second reason in the list is stored as "It's spam".
        pickItem(1);
        ((EditText) latestDialog().findViewById(R.id.reportMsgInput)).setText("Advertising");
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The answer's report counter becomes 1.
        assertEquals(1L, ((Number) stored(ANSWERS + "upvoted").get("report")).longValue());
        List<String> reports = paths("answerreports/");
        assertEquals(1, reports.size());
        assertEquals("It's spam", stored(reports.get(0)).get("reason"));
        assertEquals("Advertising", stored(reports.get(0)).get("message"));
        // The report's "question" field holds the reported answer's text.
        assertEquals("Yes, iron drops during the period.", stored(reports.get(0)).get("question"));
        assertEquals("Reported Successfully", ShadowToast.getTextOfLatestToast());
    }

    /** One's own answer offers delete; Yes removes it from the store. */
    @Test
    public void deleteOwnAnswer() {
        QuestionActivity activity = open();
        row(activity, "mine").findViewById(R.id.more).performClick();
        // On one's own answer, the menu offers only delete.
        assertEquals(Collections.singletonList(R.id.popup_delete), popupIds());
        pickPopup(R.id.popup_delete);
        // No is tried first and must keep the document; Yes then removes it.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(stored(ANSWERS + "mine") != null);
        row(activity, "mine").findViewById(R.id.more).performClick();
        pickPopup(R.id.popup_delete);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(stored(ANSWERS + "mine"));
        // The remaining answers keep their vote order.
        assertEquals(Arrays.asList("upvoted", "byAsker"), keys(activity));
    }

    /** Reporting the question files the reason and message with the reporter. */
    @Test
    public void reportQuestion() {
        QuestionActivity activity = open();
        // The question itself is reported from the screen's options menu.
        shadowOf(activity).clickMenuItem(R.id.action_report);
        // The same second reason, "It's spam", as for answers.
        pickItem(1);
        ((EditText) latestDialog().findViewById(R.id.reportMsgInput)).setText("Same text posted ten times");
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        List<String> reports = paths("questionreports/");
        assertEquals(1, reports.size());
        Map<String, Object> report = stored(reports.get(0));
        assertEquals("q1", report.get("questionId"));
        assertEquals("Is it normal to feel tired?", report.get("question"));
        assertEquals(UID, report.get("reportingUid"));
        assertEquals("It's spam", report.get("reason"));
        assertEquals("Same text posted ten times", report.get("message"));
    }
}
