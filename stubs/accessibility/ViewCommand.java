package accessibility;

import android.view.View;

// Stands in for AndroidX AccessibilityViewCommand under its obfuscated member: a() performs the
// accessibility action on a view; true when it was handled.
public interface ViewCommand {
    /**
     * Takes no command arguments, unlike AndroidX's perform(View, CommandArguments).
     */
    boolean a(View view);
}
