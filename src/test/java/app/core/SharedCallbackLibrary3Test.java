package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedCallbackLibrary3Test {

    /** Records what the menu callbacks hand on. */
    private static final class Recorder implements menus.MenuCallback, menus.MenuPresenterCallback {
        final List<String> calls = new ArrayList<>();

        @Override public void d(menus.MenuBuilder menu, boolean allClosing) { calls.add("close " + allClosing); }
        @Override public boolean r(menus.MenuBuilder subMenu) { calls.add("open"); return true; }
        @Override public boolean p(menus.MenuBuilder menu, MenuItem item) { calls.add("select"); return true; }
        @Override public void n(menus.MenuBuilder menu) { calls.add("mode"); }
    }

    @Test
    public void presenterCallbackForwardsCloseAndLeavesTheTopMenuUnhandled() {
        androidx.appcompat.widget.n_2 presenter = new androidx.appcompat.widget.n_2();
        SharedCallback callback = new SharedCallback(presenter, 0);
        menus.MenuBuilder menu = new LibraryInternalsTestSupport.BareMenu();
        callback.d(menu, true); // no callback set yet: nothing happens
        Recorder recorder = new Recorder();
        presenter.e = recorder;
        presenter.c = menu;
        callback.d(menu, true);
        assertFalse(callback.r(menu)); // the presenter's own menu is not a sub-menu
        assertEquals(List.of("close true"), recorder.calls);
    }

    @Test
    public void toolbarMenuCallbackForwardsSelectionAndModeChanges() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        toolbar.a = new ActionMenuView(RuntimeEnvironment.getApplication());
        SharedCallback callback = new SharedCallback(toolbar, 0);
        menus.MenuBuilder menu = new LibraryInternalsTestSupport.BareMenu();
        assertFalse(callback.p(menu, null));
        callback.n(menu);

        Recorder recorder = new Recorder();
        toolbar.f0_3 = recorder;
        assertTrue(callback.p(menu, null));
        callback.n(menu);
        assertEquals(List.of("select", "mode"), recorder.calls);
    }

    @Test
    public void gestureHolderWrapsADetectorDrivenByTheListener() {
        List<String> seen = new ArrayList<>();
        androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener listener = new androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener(null) {
            @Override
            public boolean onDown(MotionEvent e) {
                seen.add("down");
                return super.onDown(e);
            }
        };
        SharedCallback holder = new SharedCallback(RuntimeEnvironment.getApplication(), listener);
        assertEquals(6, holder.kind);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0);
        assertTrue(((GestureDetector) holder.target).onTouchEvent(down));
        assertEquals(List.of("down"), seen);
    }
}
