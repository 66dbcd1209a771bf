package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Kind 2: the answer to the notification permission request; the home screen works the same
 * whether it was granted or not, so nothing follows from it.
 */
public final class IndexedCallback implements ActivityResultCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The result is unused; granted or denied, the screen behaves the same.
     */
    @Override
    public final void onActivityResult(Object result) {
    }
}
