package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

import apps.healthcare.dalnolor.R;

/**
 * The views of the community screen (activity_community): the toolbar, the tab row over the pager
 * of the three question lists, and the ad slot. The layout binds no variables.
 */
public final class ActivityCommunityBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final LinearLayout tabs;
    public final ViewPager pager;
    public final FrameLayout adContainer;

    public ActivityCommunityBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        tabs = root.findViewById(R.id.tabs);
        pager = root.findViewById(R.id.pager);
        // Views are looked up by id; an id missing from the layout leaves its field null here
        // instead of failing.
        adContainer = root.findViewById(R.id.ad_view_container);
    }

    /**
     * Empty because the layout binds no variables.
     */
    @Override
    public final void J() {
    }

    /**
     * Always false, because the layout binds no variables.
     */
    @Override
    public final boolean L() {
        return false;
    }
}
