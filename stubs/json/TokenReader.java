// Stands in for Lottie's JsonReader, on Gson's JsonReader; peekToken() gives the next token's number
// (ordinal + 1: BEGIN_ARRAY 1, BEGIN_OBJECT 3, NUMBER 7).
package json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class TokenReader {
    private final JsonReader reader;

    public TokenReader(Reader in) {
        reader = new JsonReader(in);
    }

    public int peekToken() throws ReaderException {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public double nextDouble() throws ReaderException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public boolean hasNext() throws ReaderException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public void skipValue() throws ReaderException {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public void beginArray() throws ReaderException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public void endArray() throws ReaderException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public void beginObject() throws ReaderException {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public void endObject() throws ReaderException {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }

    public String nextName() throws ReaderException {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw new ReaderException(e);
        }
    }
}
