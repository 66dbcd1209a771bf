/*
 * Text searches fall to the framework default (null), unlike AndroidX, which asks the compat
 * provider.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import compat.CompatCallback;

// Stands in for AccessibilityNodeProviderCompat's framework provider (before API 26): hands the
// framework's node and action requests to the compat provider.
public class LegacyNodeProvider extends AccessibilityNodeProvider {

    final CompatCallback compat;

    public LegacyNodeProvider(CompatCallback compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.b(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.c(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.l(virtualViewId, action, arguments);
    }
}
