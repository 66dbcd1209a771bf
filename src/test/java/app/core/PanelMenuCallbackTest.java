/*
 * Tests PanelMenuCallback against a WindowDelegate stub whose H returns a RecordingCallback and
 * whose v and x log their arguments into calls. The first test expects that closing a menu reaches
 * x for the record whose h holds that menu, and that closing a sub-menu reaches v and then x with
 * true. The second test expects r to return true in every case shown, while only one open reaches
 * the window callback.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.LibraryInternalsTestSupport.BareMenu;
import app.core.LibraryInternalsTestSupport.RecordingCallback;

@RunWith(RobolectricTestRunner.class)
public class PanelMenuCallbackTest {
    private final RecordingCallback callback = new RecordingCallback();
    private final List<String> calls = new ArrayList<>();
    private final WindowDelegate delegate = new WindowDelegate() {
        @Override public Window.Callback H() { return callback; }
        // Because of the == checks, a log entry only says found or root when the very same objects
        // were handed on.
        @Override public void v(int featureId, ExtraRecord panel, Menu menu) { calls.add("panelClosed " + featureId + (panel == found ? " found" : "") + (menu == root ? " root" : "")); }
        @Override public void x(ExtraRecord panel, boolean doCallback) { calls.add("close" + (panel == found ? " found " : " ") + doCallback); }
    };
    private final BareMenu root = new BareMenu();
    private final ExtraRecord found = new ExtraRecord(0);

    @Test
    public void closingAMenuClosesThePanelHoldingIt() {
        ExtraRecord other = new ExtraRecord(5);
        other.h = new BareMenu();
        found.h = root;
        // The null first slot checks that empty entries are passed over without failing.
        delegate.function = new ExtraRecord[] {null, other, found};
        PanelMenuCallback panels = new PanelMenuCallback(delegate);

        panels.d(root, false);
        assertEquals(Collections.singletonList("close found false"), calls);

        calls.clear();
        panels.d(new BareMenu(root), false); // a sub-menu closes its root's panel fully
        assertEquals(Arrays.asList("panelClosed 0 found root", "close found true"), calls);

        calls.clear();
        panels.d(new BareMenu(), true); // no panel holds it
        // With no array at all, even root matches nothing, and no call is logged.
        delegate.function = null;
        panels.d(root, true);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void openingARootMenuTellsTheWindowCallbackWhileTheWindowIsLive() {
        PanelMenuCallback panels = new PanelMenuCallback(delegate);
        delegate.T = true;
        assertTrue(panels.r(root));
        assertTrue(panels.r(new BareMenu(root))); // sub-menus are not reported
        assertEquals(Collections.singletonList("opened 108"), callback.events);

        delegate.e0 = true; // destroyed
        assertTrue(panels.r(root));
        delegate.e0 = false;
        delegate.T = false; // not set up
        assertTrue(panels.r(root));
        // Still one event: the destroyed and not-set-up windows got true back from r, but the
        // callback was not told.
        assertEquals(1, callback.events.size());
    }
}
