package app.libraries;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.view.ContentInfo;

import imageheader.EndOfStreamException;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Set;

import parsing.HeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyHolderLibraryTest {

    @Test
    public void imageHeaderByteReaderReadsBigEndianAndStopsAtTheEnd() throws Exception {
        ProxyHolder reader = new ProxyHolder(ByteBuffer.wrap(new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 1, 2, 3, 4}));
        assertEquals(0xFFD8, reader.getUInt16());
        assertEquals(1, reader.skip(1));
        byte[] out = new byte[8];
        assertEquals(3, reader.read(3, out));
        assertArrayEquals(new byte[]{1, 2, 3}, java.util.Arrays.copyOf(out, 3));
        assertEquals(4, reader.getUInt8());
        assertEquals(-1, reader.read(2, out));
        assertEquals(0, reader.skip(5));
        assertThrows(EndOfStreamException.class, reader::getUInt8);
    }

    @Test
    public void dataUrlLoaderDecodesOnlyBase64ImageUrls() throws Exception {
        ByteArrayInputStream stream = ProxyHolder.decodeDataUrl("data:image/png;base64,AQID");
        assertArrayEquals(new byte[]{1, 2, 3}, stream.readAllBytes());
        assertThrows(IllegalArgumentException.class, () -> ProxyHolder.decodeDataUrl("data:text/plain;base64,AQID"));
        assertThrows(IllegalArgumentException.class, () -> ProxyHolder.decodeDataUrl("data:image/png;base64"));
        assertThrows(IllegalArgumentException.class, () -> ProxyHolder.decodeDataUrl("data:image/png,AQID"));
    }

    @Test
    public void contentInfoCompatDelegatesToThePlatformContentInfo() {
        ClipData clip = ClipData.newPlainText("label", "hello");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_INPUT_METHOD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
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
        pool.release(parser);
        assertSame(parser, ((ArrayDeque<?>) pool.value).peek());
        assertEquals(null, parser.data);
        assertEquals(null, parser.header);

        ProxyHolder registrar = new ProxyHolder(0);
        Set<Object> versions = registrar.getLibraryVersionSet();
        assertThrows(UnsupportedOperationException.class, () -> versions.add("fire-core"));
        ((Set<Object>) registrar.value).add("fire-core");
        assertTrue(versions.contains("fire-core"));
    }
}
