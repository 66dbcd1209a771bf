// Stands in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose support action bar
// is a Toolbar (w = setSupportActionBar, u = getSupportActionBar), here the framework's action bar
// over that Toolbar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import support.ToolbarController;

public class AppCompatActivity extends FragmentActivity {
    ToolbarController actionBar;

    /** setSupportActionBar. */
    public void w(Toolbar toolbar) {
        setActionBar(toolbar);
        actionBar = toolbar == null ? null : new FrameworkBar(getActionBar());
    }

    /** getSupportActionBar. */
    public ToolbarController u() {
        return actionBar;
    }

    /** The support action bar over the framework's Toolbar action bar. */
    static final class FrameworkBar extends ToolbarController {
        final ActionBar bar;

        FrameworkBar(ActionBar bar) {
            this.bar = bar;
        }

        @Override
        public void w(String title) {
            bar.setTitle(title);
        }

        @Override
        public void r(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
