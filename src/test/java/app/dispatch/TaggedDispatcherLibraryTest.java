/*
 * Tests TaggedDispatcher, whose constructor argument and integer kind decide what an instance
 * does. One instance writes protobuf fields to an output, another rewinds a ByteBuffer, others
 * build Glide loaders and fetchers, and another supplies scheduler delay settings. Other instances
 * handle cascading menu hover, name a fragment in toString, build pooled jobs and digests, wrap a
 * TextView, give picker haptics, handle a toolbar menu or log a failure. Each test builds one
 * instance for one use and checks what it writes, returns, schedules or logs. Tests share only the
 * main looper and ShadowLog, which the last test clears first.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.l1_2;
import androidx.datastore.preferences.protobuf.q_2;

import app.core.LibraryInternalsTestSupport.BareMenu;
import app.core.LibraryInternalsTestSupport.RecordingCallback;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import g5.DelayConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaggedDispatcherLibraryTest {

    @Test
    public void protobufWriterZigZagsSignedFieldsAndWritesFloatBitsAsFixed32() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        q_2 output = new q_2(bytes);
        TaggedDispatcher writer = new TaggedDispatcher(output);
        // Building the writer stores it in the output's c field, so the output points back at this
        // writer.
        assertSame(writer, output.c);

        // Signed fields are zigzag-encoded, so small negative values stay one varint byte. Writing
        // field 1 twice gives two entries in call order, with no merging.
        writer.writeSInt32Field(1, -1);
        writer.writeSInt64Field(2, -2L);
        writer.writeSInt32Field(1, 1);
        // writeFloatField takes the value first and the field number second, the reverse of the
        // other write methods.
        writer.writeFloatField(1.0f, 3);
        writer.writeBoolField(4, true);
        // 300 is above 127, so its varint takes two bytes.
        writer.writeUInt64Field(5, 300L);

        assertArrayEquals(new byte[]{
                0x08, 0x01,                         // field 1 varint, zigzag(-1) = 1
                0x10, 0x03,                         // field 2 varint, zigzag(-2) = 3
                0x08, 0x02,                         // field 1 varint, zigzag(1) = 2
                0x1D, 0x00, 0x00, (byte) 0x80, 0x3F, // field 3 fixed32, bits of 1.0f
                0x20, 0x01,                         // field 4 bool
                0x28, (byte) 0xAC, 0x02             // field 5 varint 300
        }, bytes.toByteArray());
    }

    @Test
    public void glideRewinderConverterAndDigestFactory() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{1, 2, 3});
        // Two reads leave the position at 2; the test expects j() to return the same buffer with
        // its position back at 0.
        buffer.get();
        buffer.get();
        TaggedDispatcher rewinder = new TaggedDispatcher(buffer, 0);
        assertSame(buffer, rewinder.j());
        assertEquals(0, buffer.position());

        assertEquals(InputStream.class, rewinder.a());
        // The stream returned by o() reads the two given bytes, then reports end of stream with
        // -1. try-with-resources closes it.
        try (InputStream stream = (InputStream) rewinder.o(new byte[]{9, 8})) {
            assertEquals(9, stream.read());
            assertEquals(8, stream.read());
            assertEquals(-1, stream.read());
        }

        // The safe-key digest factory makes a fresh SHA-256 digest on each call.
        h4.i_2 first = (h4.i_2) rewinder.c();
        assertEquals("SHA-256", first.digest.getAlgorithm());
        assertNotSame(first.digest, ((h4.i_2) rewinder.c()).digest);
    }

    /** A schema whose messages hold one uint32 field 1 = 150 (three bytes: 08 96 01). */
    private static final l1_2 SCHEMA = new l1_2() {
        @Override
        public void i(Object message, Object writer) throws IOException {
            ((TaggedDispatcher) writer).writeUInt32Field(1, 150);
        }

        @Override
        public int getSerializedSize(Object message) {
            return 3;
        }
    };

    @Test
    public void protobufWriterWritesNestedMessagesLengthDelimitedAndGroupsBetweenStartAndEndTags() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TaggedDispatcher writer = new TaggedDispatcher(new q_2(bytes));
        b_2 message = new b_2() { };

        // The nested message is written with its length before the body. The group carries no
        // length and is closed by an end tag, so a reader finds its end by tag.
        writer.writeMessageField(2, SCHEMA, message);
        writer.writeGroupField(3, SCHEMA, message);

        assertArrayEquals(new byte[]{
                0x12, 0x03, 0x08, (byte) 0x96, 0x01, // field 2 length-delimited, 3 bytes
                0x1B, 0x08, (byte) 0x96, 0x01, 0x1C  // field 3 start group, body, end group
        }, bytes.toByteArray());
    }

    @Test
    public void glideLoaderFactoriesAndContentFetcher() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://media/external/images/1");

        // g(Uri): a local-Uri fetcher of an InputStream through the resolver.
        com.bumptech.glide.load.data.a_2 fetcher = (com.bumptech.glide.load.data.a_2) new TaggedDispatcher(resolver, 0).g(uri);
        assertSame(resolver, fetcher.contentResolver);
        assertSame(uri, fetcher.uri);
        assertEquals(1, fetcher.kind);

        // Default v(): a Uri loader whose fetchers come from this dispatcher's g(Uri).
        j4.f0_2 uriLoader = (j4.f0_2) new TaggedDispatcher(resolver, 0).v(null);
        // A fetcher built by the loader's factory carries the same resolver, tying the loader back
        // to this dispatcher's g(Uri).
        assertSame(resolver, ((com.bumptech.glide.load.data.a_2) uriLoader.factory.buildUriFetcher(uri)).contentResolver);

        // Kind 23: a resource loader over the factory's Uri-to-InputStream loader.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The anonymous factory asserts the classes it is asked for, so the test also proves kind
        // 23 requests a Uri-to-InputStream loader. It then returns the loader built above.
        j4.a0_2 factory = new j4.a0_2(null) {
            @Override
            public j4.u_2 b(Class modelClass, Class dataClass) {
                assertEquals(Uri.class, modelClass);
                assertEquals(java.io.InputStream.class, dataClass);
                return uriLoader;
            }
        };
        j4.y_2 resourceLoader = (j4.y_2) new TaggedDispatcher(resources, 23).v(factory);
        assertSame(resources, resourceLoader.resources);
        assertSame(uriLoader, resourceLoader.uriLoader);
    }

    @Test
    public void schedulerConfigGivesEveryPriorityItsDelaysAndVeryLowWaitsForIdle() {
        Clock clock = () -> 42L;
        // The supplier hands over the clock, and get() builds the config from it; only the clock's
        // identity is checked.
        g5.b_2 config = (g5.b_2) new TaggedDispatcher((wd.a_2) () -> clock, 0).get();

        assertSame(clock, config.clock);
        Map<?, ?> values = config.values;
        // Three priorities get entries. DEFAULT waits 30 s with a 86,400,000 ms (24 h) cap,
        // HIGHEST waits 1 s, and VERY_LOW waits 24 h and also requires the device to be idle.
        assertEquals(3, values.size());
        DelayConfig normal = (DelayConfig) values.get(Priority.DEFAULT);
        assertEquals(30_000L, (long) normal.delta);
        assertEquals(86_400_000L, (long) normal.maxAllowedDelay);
        assertTrue(normal.flags.isEmpty());
        assertEquals(1_000L, (long) ((DelayConfig) values.get(Priority.HIGHEST)).delta);
        DelayConfig veryLow = (DelayConfig) values.get(Priority.VERY_LOW);
        assertEquals(86_400_000L, (long) veryLow.delta);
        assertEquals(Set.of(g5.e_2.DEVICE_IDLE), veryLow.flags);

        // With the supplier returning null, get() fails at once with a NullPointerException that
        // names the clock.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> new TaggedDispatcher((wd.a_2) () -> null, 0).get());
        assertEquals("missing required property: clock", missing.getMessage());
    }

    @Test
    public void cascadingMenuHoverDropsPendingCallbacksAndPostsOnlyForAnOpenMenu() {
        j.i_2 popup = new j.i_2();
        AtomicBoolean ran = new AtomicBoolean();
        // A runnable is posted 100 ms ahead on the popup's handler; k() with no open menu is
        // expected to remove it.
        popup.p.postDelayed(() -> ran.set(true), 100L);

        new TaggedDispatcher(popup, 0).k(null, null);

        // In Robolectric's paused looper, Duration.ZERO here means nothing is scheduled. Idling a
        // full second then confirms the runnable never runs.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ran.get());

        // An open menu gets a delayed hover runnable, which d() for that menu cancels.
        popup.w.add(new j.h_2(null));
        // A fresh dispatcher over the same popup, now with one entry in w.
        TaggedDispatcher hover = new TaggedDispatcher(popup, 0);
        hover.k(null, null);
        assertFalse(Duration.ZERO.equals(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()));
        hover.d(null, null);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void fragmentKindNamesItsFragmentInToString() {
        q4.j_2 fragment = new q4.j_2();
        TaggedDispatcher named = new TaggedDispatcher(fragment, 26);
        // Kind 26 ends its text with the fragment. Kind 0 falls back to Object.toString, the class
        // name plus "@" and the hash code in hex.
        assertTrue(named.toString().endsWith("{fragment=" + fragment + "}"));
        TaggedDispatcher plain = new TaggedDispatcher(fragment, 0);
        assertEquals(TaggedDispatcher.class.getName() + "@" + Integer.toHexString(plain.hashCode()), plain.toString());
    }

    @Test
    public void pooledJobFactoryBuildsFromThePairAndDigestPoolUsesTheDispatcher() {
        t6.k_2 source = new t6.k_2() { };
        // This pool's acquire always returns null and release always returns false; the test only
        // checks that the job keeps this exact object.
        androidx.core.util.Pools.Pool pool = new androidx.core.util.Pools.Pool() {
            @Override public Object acquire() { return null; }
            @Override public boolean release(Object instance) { return false; }
        };
        // With kind 19, c() builds the job from the pair's first element as source and second as
        // pool.
        TaggedDispatcher jobs = new TaggedDispatcher(new androidx.core.util.Pair<>(source, pool), 19);
        f4.m_2 job = (f4.m_2) jobs.c();
        assertSame(source, job.source);
        assertSame(pool, job.pool);

        // The (Object) cast picks this one-argument overload over the TextView one. It sets kind
        // 22 and makes its own digest pool, whose factory is this dispatcher, so c() yields a
        // SHA-256 digest holder.
        TaggedDispatcher digests = new TaggedDispatcher((Object) null);
        assertEquals(22, digests.kind);
        h4.f_2 digestPool = (h4.f_2) digests.target;
        assertSame(digests, digestPool.factory);
        assertEquals("SHA-256", ((h4.i_2) digests.c()).digest.getAlgorithm());
    }

    @Test
    public void emojiHelperNeedsATextView() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The TextView constructor sets kind 9 and wraps the view in a d1.i_2 holder.
        TaggedDispatcher helper = new TaggedDispatcher(view);
        assertEquals(9, helper.kind);
        assertSame(view, ((d1.i_2) helper.target).textView);
        assertEquals("textView cannot be null",
                assertThrows(NullPointerException.class, () -> new TaggedDispatcher((TextView) null)).getMessage());
    }

    @Test
    public void pickerScrollGivesHapticFeedback() {
        NumberPickerView picker = new NumberPickerView(RuntimeEnvironment.getApplication(), null);
        // A null target with kind 0 is enough here, since e() acts on the picker it is passed.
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
        // Kind 1 wraps the action bar. With no overflow showing, n(null) opens panel 108, which
        // the recording callback logs as "opened 108".
        TaggedDispatcher modeCallback = new TaggedDispatcher(bar, 1);

        modeCallback.n(null);
        assertEquals(List.of("opened 108"), events);

        // The menu view, its presenter H and that presenter's menu c are set directly, so n() can
        // show the overflow the second call must find. With the overflow showing, the same call
        // closes panel 108 instead of opening it.
        toolbar.a = new ActionMenuView(activity);
        toolbar.a.H = new androidx.appcompat.widget.n_2();
        toolbar.a.H.c = new BareMenu();
        toolbar.a.H.n(); // the overflow now shows
        modeCallback.n(null);
        assertEquals(List.of("opened 108", "closed 108"), events);
    }

    @Test
    public void translationFailureIsLoggedWithOrWithoutTheMessage() {
        // ShadowLog is cleared so the two entries read below are this test's own, at indexes 0 and
        // 1.
        ShadowLog.clear();
        // Kind 17 logs the fixed text alone, while kind 0 appends the exception's message. Both go
        // under the same tag, in call order.
        new TaggedDispatcher(null, 17).onFailure(new Exception("gone"));
        new TaggedDispatcher(null, 0).onFailure(new Exception("gone"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Marlo");
        assertEquals("Translateion:failed", logs.get(0).msg);
        assertEquals("Translateion:failedgone", logs.get(1).msg);
    }
}
