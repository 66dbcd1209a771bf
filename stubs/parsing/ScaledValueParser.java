// Stands in for Lottie's ValueParser: parses a value from JSON, scaled.
package parsing;

import json.ReaderException;
import json.TokenReader;

public interface ScaledValueParser {
    Object parse(TokenReader reader, float scale) throws ReaderException;
}
