/*
 * Builds each TextView that a ViewSwitcher shows, with the given text style applied.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import apps.healthcare.dalnolor.MainActivity;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {

    public final MainActivity activity;
    public final int textStyle;

    public TextViewFactory(MainActivity activity, int textStyle) {
        this.activity = activity;
        this.textStyle = textStyle;
    }

    @Override
    public final View makeView() {
        MainActivity activity = this.activity;
        TextView view = new TextView(activity);
        // Before Android 6.0 (API 23) setTextAppearance needs a Context, so the older overload is
        // used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            view.setTextAppearance(activity, textStyle);
        } else {
            view.setTextAppearance(textStyle);
        }
        // Each line gets 1 extra pixel plus 1.1 times the normal line height.
        view.setLineSpacing(1.0f, 1.1f);
        return view;
    }

}
