package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bumptech.glide.load.data.n_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataHolderLibraryTest {

    @Test
    public void imageHeaderReaderRewindsTheStreamBeforeEachRead() throws Exception {
        InputStream bytes = new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        w4.SourceStream source = new w4.SourceStream() {
            @Override
            public int read() throws java.io.IOException {
                return bytes.read();
            }
        };
        g4.ArrayPool pool = new g4.ArrayPool() { };
        DataHolder reader = new DataHolder(pool, source, new ArrayList<>());
        InputStream stream = ((n_2) reader.source).b;

        assertEquals(0x89, stream.read());
        assertEquals('P', stream.read());
        reader.getImageType();
        assertEquals(0x89, stream.read());
        reader.getOrientation();
        assertEquals(0x89, stream.read());
        assertEquals('P', stream.read());

        reader.markBufferLimit();
        assertEquals(((m4.RecyclingStream) stream).buffer.length, ((m4.RecyclingStream) stream).markLimit);
    }

    private static String nearest(DataHolder source, String after, boolean reverse) {
        NamedNode found = source.findNearestElement(new Index(), new NamedNode(new ChildKey(after), new Node(null)), reverse);
        return found == null ? null : found.name.toString();
    }

    @Test
    public void childSourceFindsTheNearestChildWithPendingWritesLaidOver() {
        ra.QuadRecord writeTree = new ra.QuadRecord();
        Path stats = new Path(new ArrayList<>(List.of("stats")));
        Node cached = new Node(Map.of("a", 1L, "c", 3L, "f", 6L));
        DataHolder source = new DataHolder(new ra.TreeRef(stats, writeTree), new s2.ValueHolder(null), cached);

        assertEquals("c", nearest(source, "b", false));
        assertEquals("a", nearest(source, "b", true));
        assertNull(nearest(source, "f", false));

        writeTree.writes.writes.put(stats.child("d"), 4L);
        assertEquals("d", nearest(source, "c", false));
        assertEquals("d", nearest(source, "f", true));

        // Without a cached node the holder's node is resolved instead.
        DataHolder resolving = new DataHolder(new ra.TreeRef(stats, new ra.QuadRecord()), new s2.ValueHolder(cached), null);
        assertEquals("c", nearest(resolving, "b", false));
        // No cached node and nothing resolvable: no neighbour can be found.
        DataHolder empty = new DataHolder(new ra.TreeRef(stats, new ra.QuadRecord()), new s2.ValueHolder(null), null);
        assertNull(nearest(empty, "b", false));
    }
}
