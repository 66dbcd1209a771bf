package v5;

import android.content.Context;

// Stands in for the ads SDK's share source (obfuscated v5.h): a is the context to share from.
public class h_2 {
    public Context a;
}
