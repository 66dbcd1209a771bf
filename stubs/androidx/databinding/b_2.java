// Stands in for androidx.databinding.DataBindingUtil (obfuscated name): a inflates a layout (not
// attached to the parent) and makes its binding through the app's mapper, <package>.DataBinderMapperImpl,
// and the mappers it lists.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class b_2 {
    static a_2 appMapper;

    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        ViewDataBinding binding = bind(mapper(inflater), root, layoutId);
        if (binding == null) {
            // Throws here, where AndroidX returns null when no mapper knows the layout.
            throw new IllegalArgumentException("No data binding for layout " + layoutId);
        }
        return binding;
    }

    static ViewDataBinding bind(a_2 mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.b(root, layoutId);
        for (int i = 0; binding == null && i < mapper.a().size(); i++) {
            binding = bind(mapper.a().get(i), root, layoutId);
        }
        return binding;
    }

    static synchronized a_2 mapper(LayoutInflater inflater) {
        if (appMapper == null) {
            String name = inflater.getContext().getPackageName() + ".DataBinderMapperImpl";
            try {
                appMapper = (a_2) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binder mapper " + name, e);
            }
        }
        return appMapper;
    }
}
