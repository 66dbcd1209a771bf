// Stands in for androidx.databinding.ViewDataBinding under its real name: the binding base e_2.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding extends e_2 {
    protected ViewDataBinding(View root) {
        super(root);
    }
}
