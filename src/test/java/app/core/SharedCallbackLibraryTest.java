package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.AssetManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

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
        assertNotSame(first, pool.g());

        List<PooledObject> offered = new ArrayList<>();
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
        assertEquals(700, factory.f(boldItalic));
        assertTrue(factory.k(boldItalic));

        predicates.ObjectPredicate isEmpty = item -> ((String) item).isEmpty();
        SharedCallback notEmpty = new SharedCallback(isEmpty, 0);
        assertTrue(notEmpty.test("x"));
        assertFalse(notEmpty.test(""));
    }
}
