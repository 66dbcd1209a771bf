// Stands in for androidx.appcompat.widget.TooltipCompatHandler (obfuscated name), the tooltip of views
// before API 26: a long click shows the text as a toast. y is the pending handler, z the shown one,
// a the anchor view; a() hides, b(handler) sets the pending one.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.Toast;

public final class l4_2 implements View.OnLongClickListener {
    public static l4_2 y;
    public static l4_2 z;

    public final View a;
    final CharSequence text;
    Toast shown;

    public l4_2(View anchor, CharSequence text) {
        this.a = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
    }

    public static void b(l4_2 handler) {
        y = handler;
    }

    @Override
    public boolean onLongClick(View v) {
        if (z != null) {
            z.a();
        }
        z = this;
        // A toast here, unlike AppCompat, whose handler shows a tooltip popup.
        shown = Toast.makeText(a.getContext(), text, Toast.LENGTH_SHORT);
        shown.show();
        return true;
    }

    public void a() {
        if (shown != null) {
            shown.cancel();
            shown = null;
        }
        if (z == this) {
            z = null;
        }
    }
}
