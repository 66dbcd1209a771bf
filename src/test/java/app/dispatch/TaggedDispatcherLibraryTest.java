package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.datastore.preferences.protobuf.q_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaggedDispatcherLibraryTest {

    @Test
    public void protobufWriterZigZagsSignedFieldsAndWritesFloatBitsAsFixed32() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        q_2 output = new q_2(bytes);
        TaggedDispatcher writer = new TaggedDispatcher(output);
        assertSame(writer, output.c);

        writer.writeSInt32Field(1, -1);
        writer.writeSInt64Field(2, -2L);
        writer.writeSInt32Field(1, 1);
        writer.writeFloatField(1.0f, 3);
        writer.writeBoolField(4, true);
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
        buffer.get();
        buffer.get();
        TaggedDispatcher rewinder = new TaggedDispatcher(buffer, 0);
        assertSame(buffer, rewinder.j());
        assertEquals(0, buffer.position());

        assertEquals(InputStream.class, rewinder.a());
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
}
