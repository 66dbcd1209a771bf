/*
 * Holds an app row's variables, app and appActions, and the three views that the subclass passes
 * in from its bindings array; the subclass reads these fields when it rebinds and handles clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.dalnolor.models.AppModel;

import app.listeners.HapticScrollListener;

public abstract class BaseAppItemBinding extends androidx.databinding.ViewDataBinding {

    public AppModel app;
    public HapticScrollListener appActions;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public BaseAppItemBinding(View root, ImageView icon, TextView subtitle, TextView title) {
        super(root);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
