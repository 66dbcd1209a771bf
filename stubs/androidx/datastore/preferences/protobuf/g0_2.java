package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;

// Stands in for protobuf-lite's Internal under its obfuscated name: a the UTF-8 charset.
public final class g0_2 {

    public static final Charset a = Charset.forName("UTF-8");

    private g0_2() {
    }
}
