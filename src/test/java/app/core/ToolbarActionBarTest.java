/*
 * Tests ToolbarActionBar on a Toolbar that setUp places in a freshly built Robolectric activity,
 * with a RecordingCallback as the window callback. Menu work requested through j only shows up
 * after idle advances the main looper, so tests call idle before checking the menu or the
 * callback's events. The tests cover title handling, filling and using the menu, refusing or
 * cancelling it, the navigation icon and display options, and the key and visibility calls that
 * work without an overflow view.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.LibraryInternalsTestSupport.RecordingCallback;

@RunWith(RobolectricTestRunner.class)
public class ToolbarActionBarTest {
    private Toolbar toolbar;
    private final RecordingCallback callback = new RecordingCallback();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        toolbar = new Toolbar(activity);
        activity.setContentView(toolbar);
    }

    private static void idle() {
        // idleFor also runs tasks posted with delays of up to 100 ms, not only the tasks already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void titleFollowsTheBarUntilOneIsSetExplicitly() {
        ToolbarActionBar bar = new ToolbarActionBar(toolbar, "Start", callback);
        assertEquals("Start", toolbar.getTitle());
        bar.x("Other");
        assertEquals("Other", toolbar.getTitle());
        bar.w("Fixed");
        // Once w has set a title, x no longer changes it.
        bar.x("Ignored");
        assertEquals("Fixed", toolbar.getTitle());
        bar.v(android.R.string.ok);
        assertEquals(toolbar.getContext().getText(android.R.string.ok), toolbar.getTitle());
        // A resource id of zero clears the title to null.
        bar.v(0);
        assertNull(toolbar.getTitle());

        Toolbar titled = new Toolbar(toolbar.getContext());
        titled.setTitle("Own");
        // A toolbar that already has a title keeps it, and "Start" is not applied.
        new ToolbarActionBar(titled, "Start", callback);
        assertEquals("Own", titled.getTitle());
    }

    @Test
    public void invalidatingFillsTheMenuFromTheWindowCallbackWhoseItemsItThenReceives() {
        ToolbarActionBar bar = new ToolbarActionBar(toolbar, "Start", callback);
        assertTrue(bar.j());
        // The menu is not filled until the looper runs, so the assertions below need this idle.
        idle();
        assertEquals(1, toolbar.getMenu().size());
        assertEquals(Collections.singletonList("create"), callback.events);

        assertTrue(toolbar.getMenu().performIdentifierAction(7, 0)); // a tap on the item
        KeyEvent ctrlS = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S, 0, KeyEvent.META_CTRL_ON);
        assertTrue(bar.m(KeyEvent.KEYCODE_S, ctrlS)); // the item's shortcut
        // "create" appears only once, so neither the tap nor the shortcut rebuilt the menu.
        assertEquals(Arrays.asList("create", "selected 7", "selected 7"), callback.events);

        menus.MenuCallback presenterCallback = toolbar.e0; // callbacks are installed once
        assertNotNull(presenterCallback);
        assertSame(toolbar.getMenu(), bar.ensureMenu());
        assertSame(presenterCallback, toolbar.e0);
    }

    @Test
    public void aCancelledOrRefusedMenuStaysEmpty() {
        ToolbarActionBar bar = new ToolbarActionBar(toolbar, "Start", callback);
        bar.j();
        // l comes before the looper runs, so the queued fill never reaches the callback.
        bar.l();
        idle();
        assertTrue(callback.events.isEmpty());

        callback.acceptMenu = false;
        bar.j();
        idle();
        assertEquals(Collections.singletonList("create"), callback.events);
        // The callback added its item but refused the menu, and the toolbar menu stays empty.
        assertEquals(0, toolbar.getMenu().size());
    }

    @Test
    public void displayOptionsDecideTheNavigationIcon() {
        ToolbarActionBar bar = new ToolbarActionBar(toolbar, "Start", callback);
        drawables.IconDrawable icon = new drawables.IconDrawable(24, Color.BLACK);
        assertEquals(8, bar.f());
        bar.t(icon);
        assertNull(toolbar.getNavigationIcon()); // home-as-up is off

        bar.r(true);
        // r(true) raises f from 8 to 12 and r(false) returns it to 8; the icon set through t shows
        // only while the raised value holds.
        assertEquals(12, bar.f());
        assertSame(icon, toolbar.getNavigationIcon());
        bar.t(null); // back to the toolbar's own icon, here none
        assertNull(toolbar.getNavigationIcon());
        bar.r(false);
        assertEquals(8, bar.f());

        bar.s(android.R.string.cancel);
        // s takes a string resource, and the toolbar's navigation content description then reads
        // its text.
        assertEquals(toolbar.getContext().getString(android.R.string.cancel), toolbar.getNavigationContentDescription());
        assertSame(toolbar.getContext(), bar.i());
    }

    @Test
    public void overflowAndCollapseReportFalseWithoutTheirViewsAndVisibilityIsKept() {
        ToolbarActionBar bar = new ToolbarActionBar(toolbar, "Start", callback);
        assertFalse(bar.a());
        assertFalse(bar.o());
        assertFalse(bar.b());
        // Returns true for a menu key release even though bar.a() reported false just above.
        assertTrue(bar.n(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
        bar.d(true);
        // Both d(true) and d(false) show up in menuVisible right away.
        assertTrue(bar.menuVisible);
        bar.d(false);
        assertFalse(bar.menuVisible);
    }
}
