// Stands in for androidx.viewbinding.ViewBindings (obfuscated name, not Glide): m finds a view by id
// among the children of a root view (findChildViewById); j, merged in with it, is Play services'
// Objects.equal.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    public static View m(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static boolean j(Object a, Object b) {
        return com.google.android.gms.common.internal.Objects.equal(a, b);
    }
}
