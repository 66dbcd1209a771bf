// Stands in for Lottie's JsonUtils: a point from [x, y] or {"x": x, "y": y}, scaled; a number, or the first
// number of an array.
package parsing;

import android.graphics.PointF;

import json.ReaderException;
import json.TokenReader;

public final class JsonValues {
    public static PointF readPoint(TokenReader reader, float scale) throws ReaderException {
        float x = 0;
        float y = 0;
        if (reader.peekToken() == 1) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            // Every other token is read as an object here, unlike Lottie, which also builds a
            // point from bare numbers.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = readNumber(reader);
                } else if (name.equals("y")) {
                    y = readNumber(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }

    public static float readNumber(TokenReader reader) throws ReaderException {
        if (reader.peekToken() != 1) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
