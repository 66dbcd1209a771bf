/*
 * Exercises ProxyHolder, whose int constructor argument picks the role the holder plays. Each test
 * builds a holder with the arguments one role needs, then checks only that role's observable
 * result. These results are bytes read, loaders built, fields passed through, callbacks forwarded
 * and views touched. Roles that need no argument build their own value, which is read from the
 * public value field.
 */
package app.libraries;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ResultReceiver;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pools.Pool;

import apps.healthcare.dalnolor.ScreenParts;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.android.billingclient.api.ProxyBillingActivity;

import engine.EngineJob;
import engine.EngineJobListener;
import engine.ResourceListener;

import executor.TaskExecutor;

import fonts.FontInfo;

import imageheader.EndOfStreamException;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import loaders.AssetUriLoader;
import loaders.ResourceLoader;
import loaders.UnitModelLoader;
import loaders.UriLoader;

import manager.RequestFragment;

import parsing.HeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyHolderLibraryTest {

    @Test
    public void imageHeaderByteReaderReadsBigEndianAndStopsAtTheEnd() throws Exception {
        // Seven bytes: the first two form the 16-bit value, 7 is skipped, 1, 2 and 3 are copied
        // out, and 4 is the last byte left.
        ProxyHolder reader = new ProxyHolder(ByteBuffer.wrap(new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 1, 2, 3, 4}));
        // 0xFF followed by 0xD8, read high byte first, gives 0xFFD8; little-endian order would
        // have given 0xD8FF.
        assertEquals(0xFFD8, reader.getUInt16());
        assertEquals(1, reader.skip(1));
        byte[] out = new byte[8];
        // read(count, out) returns how many bytes it actually copied into out.
        assertEquals(3, reader.read(3, out));
        assertArrayEquals(new byte[]{1, 2, 3}, java.util.Arrays.copyOf(out, 3));
        assertEquals(4, reader.getUInt8());
        // Once the buffer is exhausted, read returns -1 and skip reports 0 bytes skipped. The
        // single-byte read throws EndOfStreamException instead of returning a marker value.
        assertEquals(-1, reader.read(2, out));
        assertEquals(0, reader.skip(5));
        assertThrows(EndOfStreamException.class, reader::getUInt8);
    }

    @Test
    public void dataUrlLoaderDecodesOnlyBase64ImageUrls() throws Exception {
        // A URL is accepted only if it has an image MIME type, a ;base64 marker and a comma before
        // the payload.
        ByteArrayInputStream stream = ProxyHolder.decodeDataUrl("data:image/png;base64,AQID");
        assertArrayEquals(new byte[]{1, 2, 3}, stream.readAllBytes());
        // The three rejections are a non-image MIME type, no comma before a payload, and no base64
        // marker.
        assertThrows(IllegalArgumentException.class, () -> ProxyHolder.decodeDataUrl("data:text/plain;base64,AQID"));
        assertThrows(IllegalArgumentException.class, () -> ProxyHolder.decodeDataUrl("data:image/png;base64"));
        assertThrows(IllegalArgumentException.class, () -> ProxyHolder.decodeDataUrl("data:image/png,AQID"));
    }

    @Test
    public void contentInfoCompatDelegatesToThePlatformContentInfo() {
        ClipData clip = ClipData.newPlainText("label", "hello");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_INPUT_METHOD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The holder wraps a platform ContentInfo; each getter answers from it, and getWrapped
        // hands back that same object.
        ProxyHolder compat = new ProxyHolder(info);
        assertSame(clip, compat.getClip());
        assertSame(info, compat.getWrapped());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, compat.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, compat.getFlags());
        assertTrue(compat.toString().startsWith("ContentInfoCompat{"));
    }

    @Test
    public void gifParserPoolClearsReleasedParsersAndVersionSetIsAReadOnlyView() throws Exception {
        ProxyHolder pool = new ProxyHolder(26);
        HeaderParser parser = new HeaderParser();
        parser.data = ByteBuffer.allocate(4);
        parser.header = new Object();
        // Releasing a parser clears its data and header, then pushes it onto the pool's deque, so
        // a reused parser starts with no leftover buffer.
        pool.release(parser);
        assertSame(parser, ((ArrayDeque<?>) pool.value).peek());
        assertEquals(null, parser.data);
        assertEquals(null, parser.header);

        ProxyHolder registrar = new ProxyHolder(0);
        // The returned set is a read-only view over the registrar's own set. Adding through the
        // view throws, yet an addition made to the underlying set shows up in it.
        Set<Object> versions = registrar.getLibraryVersionSet();
        assertThrows(UnsupportedOperationException.class, () -> versions.add("fire-core"));
        ((Set<Object>) registrar.value).add("fire-core");
        assertTrue(versions.contains("fire-core"));
    }

    @Test
    public void loaderFactoriesBuildTheLoaderOfTheirTypeAndTheFetchers() {
        Application app = RuntimeEnvironment.getApplication();
        AssetManager assets = app.getAssets();
        // Kind 21 with an AssetManager builds an AssetUriLoader, kind 23 with Resources builds a
        // ResourceLoader, and kind 22 with a ContentResolver builds a UriLoader. The asset and Uri
        // loaders keep the holder that built them as their factory.
        ProxyHolder assetFactory = new ProxyHolder(assets, 21);
        AssetUriLoader assetLoader = (AssetUriLoader) assetFactory.build(new loaders.MultiModelLoaderFactory());
        assertSame(assets, assetLoader.assetManager);
        assertSame(assetFactory, assetLoader.factory);

        // Passing null as the multi-model factory works here, because this role builds over
        // UnitModelLoader.INSTANCE without it.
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
        // Only the Uri is passed in; the fetcher takes its resolver from the one the factory
        // holds.
        com.bumptech.glide.load.data.o_2 uriFetcher = (com.bumptech.glide.load.data.o_2) uriFactory.buildUriFetcher(uri);
        assertSame(resolver, uriFetcher.contentResolver);
        assertSame(uri, uriFetcher.uri);
        assertEquals(1, uriFetcher.kind);
    }

    @Test
    public void styleExtractorReadsWeightAndItalic() {
        // A null first argument is enough for this role; weight and italic come straight from the
        // FontInfo passed in.
        ProxyHolder extractor = new ProxyHolder(null, 0);
        assertEquals(300, extractor.getWeight(new FontInfo(300, false)));
        assertFalse(extractor.isItalic(new FontInfo(300, false)));
        assertTrue(extractor.isItalic(new FontInfo(700, true)));
    }

    @Test
    public void packageNameProviderAnswersTheContextsPackageAndRejectsNull() {
        Application app = RuntimeEnvironment.getApplication();
        // get answers the package name of whatever Context the InstanceProvider supplies.
        ProxyHolder provider = new ProxyHolder((inject.InstanceProvider) () -> app, 0);
        assertEquals(app.getPackageName(), provider.get());

        Context noName = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return null;
            }
        };
        ProxyHolder broken = new ProxyHolder((inject.InstanceProvider) () -> noName, 0);
        // A context whose package name is null makes get throw NullPointerException instead of
        // returning null.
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
        // ScreenParts bundles four executors, two listeners and a pool. create hands each one to
        // the new EngineJob unchanged, as the identity checks below confirm.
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

    @Test
    public void selfBuildingTypesPickTheApi30InsetsBuilderAndAnAsyncMainHandler() throws Exception {
        // Kinds 6 and 10 build their own value: a BuilderApi30 for insets and a Handler on the
        // main looper.
        assertTrue(new ProxyHolder(6).value instanceof viewcompat.BuilderApi30);
        Handler handler = (Handler) new ProxyHolder(10).value;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        // Messages sent through this handler come out marked asynchronous, so sync barriers on the
        // main looper do not hold them back.
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void requestTreeNodeNamesItsFragmentAndUriFactoryTeardownKeepsItsResolver() {
        RequestFragment fragment = new RequestFragment();
        ProxyHolder node = new ProxyHolder(fragment, 27);
        // toString ends with the fragment's own string inside {fragment=...}.
        assertTrue(node.toString().endsWith("{fragment=" + fragment + "}"));

        Object resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ProxyHolder uriFactory = new ProxyHolder(resolver, 22);
        // teardown on the Uri factory leaves the held resolver in place.
        uriFactory.teardown();
        assertSame(resolver, uriFactory.value);
    }

    @Test
    public void billingProxyPassesTheResultToItsReceiverAndFinishes() {
        List<Object[]> received = new ArrayList<>();
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle extras) {
                received.add(new Object[]{code, extras});
            }
        };
        ProxyBillingActivity ok = Robolectric.buildActivity(ProxyBillingActivity.class).setup().get();
        // The receiver is placed on the activity before the result arrives, since the forwarded
        // result goes there.
        ok.L = receiver;
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("k", "v");
        // The RESPONSE_CODE extra becomes the result code and the intent's extras become the
        // bundle. Once the receiver has them, the activity finishes.
        new ProxyHolder(ok, 0).onActivityResult(new ActivityResult(Activity.RESULT_OK, data));
        assertEquals(0, received.get(0)[0]);
        assertEquals("v", ((Bundle) received.get(0)[1]).getString("k"));
        assertTrue(ok.isFinishing());

        // No data reads as response code 6 with null extras; the activity still finishes.
        ProxyBillingActivity cancelled = Robolectric.buildActivity(ProxyBillingActivity.class).setup().get();
        cancelled.L = receiver;
        new ProxyHolder(cancelled, 0).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertEquals(6, received.get(1)[0]);
        assertNull(received.get(1)[1]);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void pickerFeedbackPerformsTheApi30Haptic() {
        NumberPickerView picker = new NumberPickerView(RuntimeEnvironment.getApplication(), null);
        // The null first argument is unused by this role. The check reads the feedback constant
        // that the Robolectric shadow recorded for the picker.
        new ProxyHolder(null, 0).performFeedback(picker);
        assertEquals(16, shadowOf(picker).lastHapticFeedbackPerformed());
    }

    @Test
    public void toolbarMenuClickGoesToTheToolbarsListenerOrIsUnhandled() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        ProxyHolder click = new ProxyHolder(toolbar, 3);
        MenuItem item = new RoboMenuItem(7);
        // With no listener on the toolbar, the click is reported as unhandled. Once a listener is
        // set, the click reaches it and its true result (from List.add) is returned.
        assertFalse(click.onMenuItemClick(item));
        List<MenuItem> clicked = new ArrayList<>();
        toolbar.setOnMenuItemClickListener(menuItem -> clicked.add(menuItem));
        assertTrue(click.onMenuItemClick(item));
        assertEquals(List.of(item), clicked);
    }
}
