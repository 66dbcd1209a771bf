// Stands in for androidx.databinding.DataBinderMapper (obfuscated name): a() lists the mappers it
// defers to, b(view, layoutId) makes the binding for an inflated layout (null when not its layout).
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class a_2 {
    public abstract List<a_2> a();

    public abstract ViewDataBinding b(View view, int layoutId);
}
