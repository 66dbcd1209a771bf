// Stands in for Gson's JsonReader under its obfuscated name: extends the real reader, with the lenient flag as
// field b and peek() as M0() giving the token's number (ordinal + 1, END_DOCUMENT = 10).
package wc;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class a_2 extends JsonReader {
    /** Lenient while true. */
    public boolean b;

    public a_2(Reader in) {
        super(in);
    }

    @Override
    public JsonToken peek() throws IOException {
        setStrictness(b ? Strictness.LENIENT : Strictness.LEGACY_STRICT);
        return super.peek();
    }

    public int M0() throws IOException {
        return peek().ordinal() + 1;
    }
}
