package systemid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.database.core.Path;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pc.j1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PriorityIndex;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiHolderLibrary2Test {

    private static MultiHolder writer() {
        return new MultiHolder(0, FirebaseFirestore.c(), DocumentSnapshot.ServerTimestampBehavior.NONE);
    }

    @Test
    public void userDataWriterConvertsEachValueKindToItsJavaForm() {
        MultiHolder writer = writer();
        assertNull(writer.convertValue(new j1_2(1, null)));
        assertEquals(Boolean.TRUE, writer.convertValue(new j1_2(2, true)));
        assertEquals(Long.valueOf(42L), writer.convertValue(new j1_2(3, 42L)));
        assertEquals(Double.valueOf(1.5), writer.convertValue(new j1_2(4, 1.5)));
        assertEquals(new com.google.firebase.Timestamp(100L, 5), writer.convertValue(new j1_2(5, new com.google.protobuf.c2_2(100L, 5))));
        assertEquals("hi", writer.convertValue(new j1_2(6, "hi")));
        com.google.protobuf.n_2 bytes = new com.google.protobuf.n_2(new byte[]{1, 2});
        assertSame(bytes, ((jb.a_2) writer.convertValue(new j1_2(7, bytes))).bytes);
        jb.w_2 point = (jb.w_2) writer.convertValue(new j1_2(9, new jb.w_2(51.5, -0.1)));
        assertEquals(51.5, point.B(), 0.0);
        assertEquals(-0.1, point.C(), 0.0);

        com.google.firebase.firestore.DocumentReference ref = (com.google.firebase.firestore.DocumentReference) writer.convertValue(
                new j1_2(8, "projects/local/databases/(default)/documents/questions/q1"));
        assertEquals("questions/q1", ref.key.toString());
        assertSame(FirebaseFirestore.c(), ref.firestore);
        // A name that is not "projects/<p>/databases/<d>/..." fails the assertion.
        assertThrows(IllegalStateException.class, () -> writer.convertValue(new j1_2(8, "questions/q1")));
    }

    @Test
    public void userDataWriterConvertsNestedArraysAndMaps() {
        Map<String, j1_2> inner = new LinkedHashMap<>();
        inner.put("n", new j1_2(3, 7L));
        Map<String, j1_2> fields = new LinkedHashMap<>();
        fields.put("list", new j1_2(10, new pc.b_2(List.of(new j1_2(6, "a"), new j1_2(1, null)))));
        fields.put("inner", new j1_2(11, inner));

        Map<String, Object> converted = writer().convertMap(fields);
        List<Object> list = new ArrayList<>();
        list.add("a");
        list.add(null);
        assertEquals(list, converted.get("list"));
        assertEquals(Map.of("n", 7L), converted.get("inner"));
        assertEquals(converted, writer().convertValue(new j1_2(11, fields)));
    }

    @Test
    public void pendingServerTimestampReadsByTheChosenBehaviour() {
        Map<String, j1_2> fields = new LinkedHashMap<>();
        fields.put("__type__", new j1_2(6, "server_timestamp"));
        fields.put("__local_write_time__", new j1_2(5, new com.google.protobuf.c2_2(10L, 0)));
        j1_2 pending = new j1_2(11, fields);
        assertNull(writer().convertValue(pending));
        assertEquals(new com.google.firebase.Timestamp(10L, 0), new MultiHolder(0, FirebaseFirestore.c(), DocumentSnapshot.ServerTimestampBehavior.ESTIMATE).convertValue(pending));
        MultiHolder previous = new MultiHolder(0, FirebaseFirestore.c(), DocumentSnapshot.ServerTimestampBehavior.PREVIOUS);
        assertNull(previous.convertValue(pending));
        fields.put("__previous_value__", new j1_2(6, "old"));
        assertEquals("old", previous.convertValue(pending));
    }

    @Test
    public void eventGeneratorMakesOneSortedEventPerListenerOnlyForKind5() {
        Path path = new Path(new ArrayList<>(List.of("stats")));
        MultiHolder generator = new MultiHolder(new wa.f_2(path, PriorityIndex.getInstance()));
        IndexedNode nodeB = new IndexedNode(new Node(2L));
        IndexedNode nodeA = new IndexedNode(new Node(1L));
        ArrayList<wa.b_2> changes = new ArrayList<>(List.of(
                new wa.b_2(5, nodeB, new ChildKey("b"), null),
                new wa.b_2(3, nodeA, new ChildKey("x"), null),
                new wa.b_2(5, nodeA, new ChildKey("a"), null)));
        ra.d0_2 first = new ra.d0_2(null);
        ra.d0_2 second = new ra.d0_2(null);

        ArrayList<wa.c_2> out = new ArrayList<>();
        generator.buildIndexEntries(out, 5, changes, List.of(first, second), nodeA);
        assertEquals(4, out.size());
        assertSame(first, out.get(0).registration);
        assertSame(nodeA, out.get(0).snapshot.node);
        assertSame(second, out.get(1).registration);
        assertSame(nodeB, out.get(2).snapshot.node);
        assertSame(path, out.get(0).snapshot.reference.path);

        ArrayList<wa.c_2> none = new ArrayList<>();
        generator.buildIndexEntries(none, 3, changes, List.of(first), nodeA);
        assertTrue(none.isEmpty());
    }

    @Test
    public void modelLoaderRegistryAsksItsFactoryForTheClassesLoaders() {
        MultiHolder registry = new MultiHolder(new androidx.core.util.Pools.Pool() {
            @Override
            public Object acquire() {
                return null;
            }

            @Override
            public boolean release(Object instance) {
                return false;
            }
        });
        // No loaders are registered in this build, so a model class has none.
        assertTrue(registry.getAllByClass(String.class).isEmpty());
    }
}
