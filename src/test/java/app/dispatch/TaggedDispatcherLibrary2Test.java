package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;

import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.l1_2;
import androidx.datastore.preferences.protobuf.q_2;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import g5.DelayConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaggedDispatcherLibrary2Test {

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
        assertSame(resolver, ((com.bumptech.glide.load.data.a_2) uriLoader.factory.buildUriFetcher(uri)).contentResolver);

        // Kind 23: a resource loader over the factory's Uri-to-InputStream loader.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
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
        g5.b_2 config = (g5.b_2) new TaggedDispatcher((wd.a_2) () -> clock, 0).get();

        assertSame(clock, config.clock);
        Map<?, ?> values = config.values;
        assertEquals(3, values.size());
        DelayConfig normal = (DelayConfig) values.get(Priority.DEFAULT);
        assertEquals(30_000L, (long) normal.delta);
        assertEquals(86_400_000L, (long) normal.maxAllowedDelay);
        assertTrue(normal.flags.isEmpty());
        assertEquals(1_000L, (long) ((DelayConfig) values.get(Priority.HIGHEST)).delta);
        DelayConfig veryLow = (DelayConfig) values.get(Priority.VERY_LOW);
        assertEquals(86_400_000L, (long) veryLow.delta);
        assertEquals(Set.of(g5.e_2.DEVICE_IDLE), veryLow.flags);

        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> new TaggedDispatcher((wd.a_2) () -> null, 0).get());
        assertEquals("missing required property: clock", missing.getMessage());
    }

    @Test
    public void cascadingMenuHoverDropsPendingCallbacksAndPostsOnlyForAnOpenMenu() {
        j.i_2 popup = new j.i_2();
        AtomicBoolean ran = new AtomicBoolean();
        popup.p.postDelayed(() -> ran.set(true), 100L);

        new TaggedDispatcher(popup, 0).k(null, null);

        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ran.get());

        // An open menu gets a delayed hover runnable, which d() for that menu cancels.
        popup.w.add(new j.h_2(null));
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
        assertTrue(named.toString().endsWith("{fragment=" + fragment + "}"));
        TaggedDispatcher plain = new TaggedDispatcher(fragment, 0);
        assertEquals(TaggedDispatcher.class.getName() + "@" + Integer.toHexString(plain.hashCode()), plain.toString());
    }
}
