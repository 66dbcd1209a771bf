// Stands in for androidx.appcompat.widget.TooltipCompat's API 26+ path (obfuscated name): a sets the
// view's tooltip text.
package androidx.appcompat.widget;

import android.view.View;

public final class j4_2 {
    public static void a(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
