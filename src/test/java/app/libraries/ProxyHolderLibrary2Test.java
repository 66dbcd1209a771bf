package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.net.Uri;

import apps.healthcare.dalnolor.ScreenParts;

import engine.EngineJob;
import engine.EngineJobListener;
import engine.ResourceListener;

import executor.TaskExecutor;

import fonts.FontInfo;

import loaders.AssetUriLoader;
import loaders.ResourceLoader;
import loaders.UnitModelLoader;
import loaders.UriLoader;

import androidx.core.util.Pools.Pool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyHolderLibrary2Test {

    @Test
    public void loaderFactoriesBuildTheLoaderOfTheirTypeAndTheFetchers() {
        Application app = RuntimeEnvironment.getApplication();
        AssetManager assets = app.getAssets();
        ProxyHolder assetFactory = new ProxyHolder(assets, 21);
        AssetUriLoader assetLoader = (AssetUriLoader) assetFactory.build(new loaders.MultiModelLoaderFactory());
        assertSame(assets, assetLoader.assetManager);
        assertSame(assetFactory, assetLoader.factory);

        ResourceLoader resourceLoader = (ResourceLoader) new ProxyHolder(app.getResources(), 23).build(null);
        assertSame(app.getResources(), resourceLoader.resources);
        assertSame(UnitModelLoader.INSTANCE, resourceLoader.uriLoader);

        ContentResolver resolver = app.getContentResolver();
        ProxyHolder uriFactory = new ProxyHolder(resolver, 22);
        assertSame(uriFactory, ((UriLoader) uriFactory.build(null)).factory);

        // The asset fetcher reads a file descriptor (kind 0), the Uri fetcher a stream (kind 1).
        com.bumptech.glide.load.data.k_2 assetFetcher = assetFactory.buildAssetFetcher(assets, "tips/a.html");
        assertSame(assets, assetFetcher.assetManager);
        assertEquals("tips/a.html", assetFetcher.assetPath);
        assertEquals(0, assetFetcher.kind);
        Uri uri = Uri.parse("content://media/1");
        com.bumptech.glide.load.data.o_2 uriFetcher = (com.bumptech.glide.load.data.o_2) uriFactory.buildUriFetcher(uri);
        assertSame(resolver, uriFetcher.contentResolver);
        assertSame(uri, uriFetcher.uri);
        assertEquals(1, uriFetcher.kind);
    }

    @Test
    public void styleExtractorReadsWeightAndItalic() {
        ProxyHolder extractor = new ProxyHolder(null, 0);
        assertEquals(300, extractor.getWeight(new FontInfo(300, false)));
        assertFalse(extractor.isItalic(new FontInfo(300, false)));
        assertTrue(extractor.isItalic(new FontInfo(700, true)));
    }

    @Test
    public void packageNameProviderAnswersTheContextsPackageAndRejectsNull() {
        Application app = RuntimeEnvironment.getApplication();
        ProxyHolder provider = new ProxyHolder((inject.InstanceProvider) () -> app, 0);
        assertEquals(app.getPackageName(), provider.get());

        Context noName = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return null;
            }
        };
        ProxyHolder broken = new ProxyHolder((inject.InstanceProvider) () -> noName, 0);
        assertThrows(NullPointerException.class, broken::get);
    }

    @Test
    public void engineJobFactoryBuildsAJobFromTheHeldExecutorsListenersAndPool() {
        TaskExecutor disk = Runnable::run;
        TaskExecutor source = Runnable::run;
        TaskExecutor unlimited = Runnable::run;
        TaskExecutor animation = Runnable::run;
        EngineJobListener jobListener = new EngineJobListener() { };
        ResourceListener resourceListener = new ResourceListener() { };
        Pool pool = new Pool() {
            @Override
            public Object acquire() {
                return null;
            }

            @Override
            public boolean release(Object instance) {
                return false;
            }
        };
        ScreenParts parts = new ScreenParts(disk, source, unlimited, animation, jobListener, resourceListener, pool, 0);
        EngineJob job = (EngineJob) new ProxyHolder(parts, 0).create();
        assertSame(disk, job.diskCacheExecutor);
        assertSame(source, job.sourceExecutor);
        assertSame(unlimited, job.sourceUnlimitedExecutor);
        assertSame(animation, job.animationExecutor);
        assertSame(jobListener, job.engineJobListener);
        assertSame(resourceListener, job.resourceListener);
        assertSame(pool, job.pool);
    }
}
