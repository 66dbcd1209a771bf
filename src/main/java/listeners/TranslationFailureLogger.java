package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Kind 0: an answer could not be translated; the row keeps its text and the failure is logged.
 */
public final class TranslationFailureLogger implements OnFailureListener {
    public final Object activity;
    public final int kind;

    public TranslationFailureLogger(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // Only logs; the answer keeps its original text, and activity and kind are unused.
        Log.d("Translation", "Translation failed: " + e.getMessage());
    }
}
