package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataHolderLibrary3Test {

    @Test
    public void lottieValueCallbackFillsTheFrameStateAndAnswersItsValue() {
        DataHolder callback = new DataHolder(new e3.StaticValue());
        callback.extra = "value";
        assertEquals("value", callback.computeValue(1f, 5f, "a", "b", 0.25f, 0.5f, 0.75f));
        r3.ComputeState state = (r3.ComputeState) callback.source;
        assertEquals(5f, state.endFrame, 0f);
        assertEquals("b", state.endValue);
        assertEquals(0.5f, state.interpolatedProgress, 0f);
    }

    @Test
    public void constraintMeasureLayoutAndVariableWidgetRoles() {
        t.ConstraintWidgetContainer root = new t.ConstraintWidgetContainer();
        DataHolder measure = new DataHolder(root);
        t.ConstraintWidget ratio = new t.ConstraintWidget();
        ratio.p0[0] = 3;
        ratio.W = 1.5f;
        ratio.t_3[0] = 4;
        int[] seenBehavior = new int[1];
        boolean again = measure.measureWidget(2, ratio, (widget, result) -> {
            seenBehavior[0] = result.horizontalBehavior;
            result.measuredWidth = 40;
            result.measuredHeight = 20;
            result.hasBaseline = true;
            result.measuredBaseline = 0;
            result.needsSolverPass = true;
        });
        assertTrue(again);
        assertEquals(1, seenBehavior[0]); // a ratio axis with default 4 is measured as behaviour 1
        assertEquals(40, ratio.q());
        assertEquals(20, ratio.l());
        assertFalse(ratio.E); // baseline 0 clears the flag

        root.b0 = -5;
        root.c0 = 30;
        measure.applyLayout(root, 7, 10, 10);
        assertEquals(0, root.b0);
        assertEquals(7, root.t0);
        assertEquals(30, root.l()); // laid out to at least the restored minimum

        t.ConstraintWidget fixed = new t.ConstraintWidget();
        root.q0.add(fixed);
        root.q0.add(ratio);
        measure.collectVariableWidgets(root);
        assertEquals(List.of(ratio), measure.source);
        assertTrue(root.s0.b);
    }

    @Test
    public void twilightLocationIsNullForADisabledProvider() {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.0);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        DataHolder twilight = new DataHolder(app, manager);
        assertEquals(52.0, twilight.getLastKnownLocation(LocationManager.GPS_PROVIDER).getLatitude(), 0.0);

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertNull(twilight.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    @Test
    public void serviceDispatcherRunsThePendingEventBeforePostingTheNext() {
        androidx.lifecycle.LifecycleRegistry[] registry = new androidx.lifecycle.LifecycleRegistry[1];
        DataHolder dispatcher = new DataHolder((androidx.lifecycle.LifecycleOwner) () -> registry[0]);
        registry[0] = (androidx.lifecycle.LifecycleRegistry) dispatcher.source;
        dispatcher.postDispatch(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
        assertEquals(androidx.lifecycle.Lifecycle.State.INITIALIZED, registry[0].getCurrentState());
        dispatcher.postDispatch(androidx.lifecycle.Lifecycle.Event.ON_START); // runs ON_CREATE at once
        assertEquals(androidx.lifecycle.Lifecycle.State.CREATED, registry[0].getCurrentState());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(androidx.lifecycle.Lifecycle.State.STARTED, registry[0].getCurrentState());
    }

    @Test
    public void readFullyAdvancesTheOffsetAndClosesTheInput() throws Exception {
        byte[] buffer = new byte[6];
        int[] offset = {1};
        boolean[] closed = new boolean[1];
        ea.ByteInput input = new ea.ByteInput() {
            int next = 10;

            @Override
            public int read() {
                return next++;
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        new DataHolder(null, buffer, offset).readFully(input, 3);
        assertArrayEquals(new byte[]{0, 10, 11, 12, 0, 0}, buffer);
        assertEquals(4, offset[0]);
        assertTrue(closed[0]);
    }

    @Test
    public void schedulerProviderNeedsAContextAndLoaderWrapsTheHolder() {
        x8.Store store = new x8.Store() { };
        x8.Config config = new x8.Config() { };
        Context app = RuntimeEnvironment.getApplication();
        DataHolder provider = new DataHolder((y8.InstanceProvider) () -> store, (y8.InstanceProvider) () -> config,
                new x8.ContextProvider(new x8.ContextModule(app)));
        x8.Manager manager = (x8.Manager) provider.provideContext();
        assertSame(store, manager.store);
        assertSame(config, manager.config);
        assertSame(app, manager.context);
        provider.extra = new x8.ContextProvider(new x8.ContextModule(null));
        assertThrows(NullPointerException.class, provider::provideContext);

        q4.Loader loader = provider.createLoader();
        assertSame(provider, loader.source);
        assertSame(ob.Scheduling.DEFAULT, loader.scheduling);
    }

    @Test
    public void drawableTranscoderSendsBitmapsAndAnimationsToTheirOwnTranscoders() {
        List<Object> sent = new ArrayList<>();
        p4.Transcoder bitmaps = (resource, options) -> { sent.add(resource.get()); return resource; };
        p4.Transcoder animations = (resource, options) -> { sent.add("gif"); return resource; };
        g4.BitmapStore pool = new g4.BitmapStore() { };
        DataHolder transcoder = new DataHolder(pool, bitmaps, animations);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);

        m4.BitmapHolder held = (m4.BitmapHolder) transcoder.transformDrawable(() -> drawable, new d4.DecodeOptions());
        assertSame(pool, held.pool);
        f4.ParseableEnum gif = () -> new o4.AnimatedDrawable() {
            @Override public void draw(Canvas canvas) { }
            @Override public void setAlpha(int alpha) { }
            @Override public void setColorFilter(ColorFilter filter) { }
            @Override public int getOpacity() { return PixelFormat.OPAQUE; }
        };
        assertSame(gif, transcoder.transformDrawable(gif, new d4.DecodeOptions()));
        assertNull(transcoder.transformDrawable(() -> new ColorDrawable(0), new d4.DecodeOptions()));
        assertEquals(List.of(bitmap, "gif"), sent);
    }

    @Test
    public void imageReaderDecodesTheBitmapFromTheStreamStart() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        InputStream bytes = new ByteArrayInputStream(png.toByteArray());
        w4.SourceStream source = new w4.SourceStream() {
            @Override
            public int read() throws IOException {
                return bytes.read();
            }
        };
        DataHolder reader = new DataHolder(new g4.ArrayPool() { }, source, new ArrayList<>());
        ((InputStream) ((com.bumptech.glide.load.data.n_2) reader.source).b).read(new byte[8]);
        Bitmap decoded = reader.decodeBitmap(new BitmapFactory.Options());
        assertEquals(3, decoded.getWidth());
        assertEquals(2, decoded.getHeight());
    }

    @Test
    public void listenerRegistryAddsObserversButCannotLookThemUp() {
        Set<ob.Observer> listeners = new HashSet<>();
        DataHolder registry = new DataHolder(null, null, listeners);
        ob.Observer observer = new ob.Observer() { };
        registry.addListener(observer);
        assertEquals(Set.of(observer), listeners);
        // As written the lookup always fails, so a toggle never reaches the set.
        assertThrows(NullPointerException.class, () -> registry.toggleListener(observer));
    }
}
