package apps.healthcare.dalnolor.helper;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Kind 0: when the language of a text cannot be identified, its translate label stays hidden.
 */
public final class LanguageIdFailureListener implements OnFailureListener {
    public final TextView view;
    public final int kind;

    public LanguageIdFailureListener(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // Without a known language, the label offers no translation.
        view.setVisibility(View.GONE);
    }
}
