// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl: the data-binding
// library's own mapper, which has no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    @Override
    public List<a_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        return null;
    }
}
