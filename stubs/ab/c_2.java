package ab;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stands in for the Realtime Database's WebSocket (tubesock): c is the event handler; e sends a
// frame. No connection is opened here, so a frame goes nowhere.
public class c_2 {
    public static final Charset m = StandardCharsets.UTF_8;
    public Object c;

    public void e(byte opcode, byte[] data) {
    }
}
