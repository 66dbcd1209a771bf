// Stands in for Lottie's token naming (under an obfuscated ML Kit package name): the name of a token number
// as TokenReader.peekToken() gives it.
package com.google.android.gms.internal.mlkit_language_id_common;

import com.google.gson.stream.JsonToken;

public final class TokenNames {
    public static String describe(int token) {
        return token >= 1 && token <= JsonToken.values().length ? JsonToken.values()[token - 1].name() : "null";
    }
}
