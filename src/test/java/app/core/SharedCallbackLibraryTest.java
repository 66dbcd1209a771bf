/*
 * Exercises SharedCallback, one class whose constructor arguments choose its role. The roles
 * tested are closing a drawer, reusing pooled objects, building asset fetchers and loaders,
 * reading font entries, negating a predicate, answering as an accessibility node provider, holding
 * a WorkDatabase, forwarding menu callbacks for a presenter or a toolbar, and holding a gesture
 * detector. Where a role is visible, the tests also check the public kind and target fields, for
 * example kind 10 for the database holder and kind 6 for the gesture holder.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pools.PooledObject;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedCallbackLibraryTest {

    @Test
    public void drawerCloseActionClosesOnlyAnOpenDrawer() {
        Application app = RuntimeEnvironment.getApplication();
        DrawerLayout layout = new DrawerLayout(app);
        View drawer = new View(app);
        layout.addView(drawer, new FrameLayout.LayoutParams(100, 100, Gravity.START));
        // The first close.a call below returns true only for an open drawer, so the drawer has to
        // be open at this point.
        layout.s(drawer);
        SharedCallback close = new SharedCallback(layout, 0);

        assertTrue(close.a(drawer));
        assertFalse(DrawerLayout.o(drawer));
        assertEquals(View.GONE, drawer.getVisibility());
        assertFalse(close.a(drawer));
    }

    @Test
    public void objectPoolReusesOfferedObjectsAndKeepsAtMostTen() {
        SharedCallback pool = new SharedCallback(28);
        PooledObject first = pool.g();
        pool.i(first);
        assertSame(first, pool.g());
        // The one reused object has been taken, so the pool is empty and g has to produce a new
        // one.
        assertNotSame(first, pool.g());

        List<PooledObject> offered = new ArrayList<>();
        // Eleven offers against a limit of ten. The loop below shows that the first ten come back
        // in the order they were offered, and the eleventh is never handed out.
        for (int i = 0; i < 11; i++) {
            PooledObject item = new PooledObject();
            offered.add(item);
            pool.i(item);
        }
        for (int i = 0; i < 10; i++) {
            assertSame(offered.get(i), pool.g());
        }
        // The eleventh offer was dropped, so the pool now hands out a fresh object.
        assertFalse(offered.contains(pool.g()));
    }

    @Test
    public void assetStreamFactoryFontStyleAndNegatedPredicate() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        SharedCallback factory = new SharedCallback(assets, 0);
        com.bumptech.glide.load.data.k_2 fetcher = factory.j(assets, "tips/intro.html");
        assertSame(assets, fetcher.assetManager);
        assertEquals("tips/intro.html", fetcher.assetPath);
        assertEquals(1, fetcher.kind); // the stream fetcher, not the file-descriptor one

        fonts.FontEntry boldItalic = new fonts.FontEntry(700, true);
        // The test expects f to give the weight, 700, and k to report the italic flag passed to
        // FontEntry.
        assertEquals(700, factory.f(boldItalic));
        assertTrue(factory.k(boldItalic));

        predicates.ObjectPredicate isEmpty = item -> ((String) item).isEmpty();
        // The wrapper inverts isEmpty: "x" is not empty, so test returns true, and "" gives false.
        SharedCallback notEmpty = new SharedCallback(isEmpty, 0);
        assertTrue(notEmpty.test("x"));
        assertFalse(notEmpty.test(""));
    }

    @Test
    public void nodeProviderCompatAnswersNoNodesAndHandlesNoActions() {
        SharedCallback compat = new SharedCallback(7);
        // From API 26 the modern framework provider is picked.
        assertTrue(compat.target instanceof accessibility.ModernNodeProvider);
        // b, c and l return the same defaults that the framework provider gives below: no node, no
        // focused node and no action handled.
        assertNull(compat.b(0));
        assertNull(compat.c(AccessibilityNodeInfo.FOCUS_INPUT));
        assertFalse(compat.l(0, AccessibilityNodeInfo.ACTION_CLICK, new Bundle()));

        // The framework reaches the same defaults through the provider.
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) compat.target;
        assertNull(provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID));
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
        assertFalse(provider.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null));
    }

    @Test
    public void workDatabaseHolderKeepsTheDatabaseAndRejectsNull() throws Exception {
        WorkDatabase db = WorkDatabase.create(RuntimeEnvironment.getApplication(), null);
        // The finally block closes the database's open helper even when an assertion fails, so no
        // open database is left for later tests.
        try {
            SharedCallback holder = new SharedCallback(db);
            assertEquals(10, holder.kind);
            assertSame(db, holder.target);
        } finally {
            db.getOpenHelper().close();
        }
        // A null database is rejected at construction with a NullPointerException whose message
        // names the workDatabase parameter.
        NullPointerException error = assertThrows(NullPointerException.class, () -> new SharedCallback((WorkDatabase) null));
        assertTrue(error.getMessage().contains("workDatabase"));
    }

    @Test
    public void assetStreamFactoryBuildsALoaderThatFetchesStreams() {
        android.content.res.AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // v returns an AssetUriLoader bound to the same AssetManager, and its factory builds kind
        // 1 fetchers just as j does.
        loaders.AssetUriLoader loader = (loaders.AssetUriLoader) new SharedCallback(assets, 0).v(new loaders.LoaderOptions());
        assertSame(assets, loader.assetManager);
        assertEquals(1, loader.factory.buildAssetFetcher(assets, "tips/a.html").kind);
    }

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
        // Once presenter.e is set, the close reaches the recorder with allClosing passed through,
        // and it is logged as "close true".
        presenter.e = recorder;
        presenter.c = menu;
        callback.d(menu, true);
        assertFalse(callback.r(menu)); // the presenter's own menu is not a sub-menu
        // Only the close is logged, so r returned false without forwarding anything to the
        // recorder.
        assertEquals(List.of("close true"), recorder.calls);
    }

    @Test
    public void toolbarMenuCallbackForwardsSelectionAndModeChanges() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        toolbar.a = new ActionMenuView(RuntimeEnvironment.getApplication());
        SharedCallback callback = new SharedCallback(toolbar, 0);
        menus.MenuBuilder menu = new LibraryInternalsTestSupport.BareMenu();
        // Before toolbar.f0_3 is set, p returns false and n has nowhere to forward the call, so
        // nothing can be recorded.
        assertFalse(callback.p(menu, null));
        callback.n(menu);

        Recorder recorder = new Recorder();
        toolbar.f0_3 = recorder;
        assertTrue(callback.p(menu, null));
        callback.n(menu);
        // Both calls made after the recorder is set arrive in order: the selection first, then the
        // mode change.
        assertEquals(List.of("select", "mode"), recorder.calls);
    }

    @Test
    public void gestureHolderWrapsADetectorDrivenByTheListener() {
        List<String> seen = new ArrayList<>();
        androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener listener = new androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener(null) {
            @Override
            public boolean onDown(MotionEvent e) {
                seen.add("down");
                // Calling super keeps the listener's own handling, so the detector still gets its
                // normal onDown result.
                return super.onDown(e);
            }
        };
        SharedCallback holder = new SharedCallback(RuntimeEnvironment.getApplication(), listener);
        assertEquals(6, holder.kind);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0);
        // The true result, together with the logged "down", shows that the held GestureDetector
        // forwarded ACTION_DOWN to the listener's onDown.
        assertTrue(((GestureDetector) holder.target).onTouchEvent(down));
        assertEquals(List.of("down"), seen);
    }
}
