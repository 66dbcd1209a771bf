/*
 * Sets up the community screen. It binds the layout, wires the toolbar's navigation click to
 * ActionClickListener (kind 2) and loads a banner unless the premium preference is set. The pager
 * is filled from CommunityPagerAdapter. Tabs are plain TextViews, one per page, each tagged with
 * its index, and every tab tap comes back to this activity. The filter menu item shows a
 * two-choice list and passes the current filter value to FilterClickListener.
 */
package apps.healthcare.dalnolor;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.CompatUtils;

import app.dalnolor.ui.AskQuestionFragment;
import app.dispatch.TaggedDispatcher;
import app.listeners.ActionClickListener;
import app.listeners.CommunityPagerAdapter;
import app.listeners.FilterClickListener;
import databinding.ActivityCommunityBinding;
import dialogs.DialogBuilder;
import ui.DialogParams;

/**
 * The community: My questions, Popular and Recent in a pager under a row of tabs, the question
 * form (askQuestionFragment) that the My tab opens, and the country filter in the toolbar menu.
 */
public class CommunityActivity extends BaseActivity implements View.OnClickListener {
    public static final int NO_FLAGS2 = 0;
    public ActivityCommunityBinding binding;
    public CommunityPagerAdapter adapter;
    public AskQuestionFragment askQuestionFragment;
    /**
     * Reloads the My questions tab after a question is posted; set by that tab.
     */
    public TaggedDispatcher myQuestionsReloader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityCommunityBinding) b_2.a(getLayoutInflater(), R.layout.activity_community, null);
        setContentView(binding.g);
        w(binding.toolbar);
        u().setTitle("Community");
        u().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 2));
        // Reads the default shared preferences file directly; a missing premium key counts as not
        // premium, so the banner loads.
        if (!getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0).getBoolean("premium", false)) {
            loadBannerAd(binding.adContainer);
        }
        adapter = new CommunityPagerAdapter(this, r());
        binding.pager.setAdapter(adapter);
        // The tabs are built once here, one per page the adapter reports at that moment.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(this);
            tab.setText(adapter.getPageTitle(i));
            // setPadding takes pixels, not dp.
            tab.setPadding(24, 24, 24, 24);
            // onClick reads this index tag back to select the page.
            tab.setTag(i);
            tab.setOnClickListener(this);
            binding.tabs.addView(tab);
        }
    }

    /**
     * A tab was tapped: its page shows.
     */
    @Override
    public void onClick(View tab) {
        // Any view routed here must carry an Integer tag; in this class, only the tabs register
        // this listener.
        binding.pager.setCurrentItem((Integer) tab.getTag());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.community_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than the filter fall back to the default handling.
        if (item.getItemId() != R.id.action_filter) {
            return super.onOptionsItemSelected(item);
        }
        // The current setting is handed to FilterClickListener. A filter of 0 lists all questions;
        // other values keep to the user's country, matching the tab queries.
        int filter = CompatUtils.getCommunityFilter(this);
        DialogBuilder builder = new DialogBuilder(this, 0);
        builder.setTitle("Show questions from");
        DialogParams params = builder.params;
        params.items = new String[]{"All countries", "My country"};
        params.itemClickListener = new FilterClickListener(this, filter);
        builder.show();
        return true;
    }
}
