package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.work.impl.WorkDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedCallbackLibrary2Test {

    @Test
    public void nodeProviderCompatAnswersNoNodesAndHandlesNoActions() {
        SharedCallback compat = new SharedCallback(7);
        // From API 26 the modern framework provider is picked.
        assertTrue(compat.target instanceof accessibility.ModernNodeProvider);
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
        try {
            SharedCallback holder = new SharedCallback(db);
            assertEquals(10, holder.kind);
            assertSame(db, holder.target);
        } finally {
            db.getOpenHelper().close();
        }
        NullPointerException error = assertThrows(NullPointerException.class, () -> new SharedCallback((WorkDatabase) null));
        assertTrue(error.getMessage().contains("workDatabase"));
    }

    @Test
    public void assetStreamFactoryBuildsALoaderThatFetchesStreams() {
        android.content.res.AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        loaders.AssetUriLoader loader = (loaders.AssetUriLoader) new SharedCallback(assets, 0).v(new loaders.LoaderOptions());
        assertSame(assets, loader.assetManager);
        assertEquals(1, loader.factory.buildAssetFetcher(assets, "tips/a.html").kind);
    }
}
