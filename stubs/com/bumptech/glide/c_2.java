// Stands in for two static helpers kept under one obfuscated name in the glide package: data binding's
// TextViewBindingAdapter.setText (A0) and Glide's ImageHeaderParserUtils (d0 type, a0 orientation). No header
// parser of the build can read a type or orientation, so these give UNKNOWN and -1, as Glide does when none can.
package com.bumptech.glide;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.load.ImageHeaderParser;

import g4.ArrayPool;

import java.io.InputStream;
import java.util.List;

public final class c_2 {
    /** Sets the text only when it differs from what the view shows. */
    public static void A0(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && (text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old))) {
            return;
        }
        view.setText(text);
    }

    public static ImageHeaderParser.ImageType d0(ArrayPool arrayPool, InputStream stream, List parsers) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int a0(ArrayPool arrayPool, InputStream stream, List parsers) {
        return -1;
    }
}
