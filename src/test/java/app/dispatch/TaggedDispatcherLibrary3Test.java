package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.HapticFeedbackConstants;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.core.LibraryInternalsTestSupport.BareMenu;
import app.core.LibraryInternalsTestSupport.RecordingCallback;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaggedDispatcherLibrary3Test {

    @Test
    public void pooledJobFactoryBuildsFromThePairAndDigestPoolUsesTheDispatcher() {
        t6.k_2 source = new t6.k_2() { };
        androidx.core.util.Pools.Pool pool = new androidx.core.util.Pools.Pool() {
            @Override public Object acquire() { return null; }
            @Override public boolean release(Object instance) { return false; }
        };
        TaggedDispatcher jobs = new TaggedDispatcher(new androidx.core.util.Pair<>(source, pool), 19);
        f4.m_2 job = (f4.m_2) jobs.c();
        assertSame(source, job.source);
        assertSame(pool, job.pool);

        TaggedDispatcher digests = new TaggedDispatcher((Object) null);
        assertEquals(22, digests.kind);
        h4.f_2 digestPool = (h4.f_2) digests.target;
        assertSame(digests, digestPool.factory);
        assertEquals("SHA-256", ((h4.i_2) digests.c()).digest.getAlgorithm());
    }

    @Test
    public void emojiHelperNeedsATextView() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TaggedDispatcher helper = new TaggedDispatcher(view);
        assertEquals(9, helper.kind);
        assertSame(view, ((d1.i_2) helper.target).textView);
        assertEquals("textView cannot be null",
                assertThrows(NullPointerException.class, () -> new TaggedDispatcher((TextView) null)).getMessage());
    }

    @Test
    public void pickerScrollGivesHapticFeedback() {
        NumberPickerView picker = new NumberPickerView(RuntimeEnvironment.getApplication(), null);
        new TaggedDispatcher(null, 0).e(picker);
        assertEquals(HapticFeedbackConstants.CLOCK_TICK, shadowOf(picker).lastHapticFeedbackPerformed());
    }

    @Test
    public void toolbarMenuModeOpensThePanelOrClosesAShowingOverflow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Toolbar toolbar = new Toolbar(activity);
        // The window callback double of app.core's tests: it records panel events.
        RecordingCallback callback = new RecordingCallback();
        List<String> events = callback.events;
        app.core.ToolbarActionBar bar = new app.core.ToolbarActionBar(toolbar, "Start", callback);
        TaggedDispatcher modeCallback = new TaggedDispatcher(bar, 1);

        modeCallback.n(null);
        assertEquals(List.of("opened 108"), events);

        toolbar.a = new ActionMenuView(activity);
        toolbar.a.H = new androidx.appcompat.widget.n_2();
        toolbar.a.H.c = new BareMenu();
        toolbar.a.H.n(); // the overflow now shows
        modeCallback.n(null);
        assertEquals(List.of("opened 108", "closed 108"), events);
    }

    @Test
    public void translationFailureIsLoggedWithOrWithoutTheMessage() {
        ShadowLog.clear();
        new TaggedDispatcher(null, 17).onFailure(new Exception("gone"));
        new TaggedDispatcher(null, 0).onFailure(new Exception("gone"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Marlo");
        assertEquals("Translateion:failed", logs.get(0).msg);
        assertEquals("Translateion:failedgone", logs.get(1).msg);
    }
}
