package compat;

import android.os.Bundle;

import accessibility.NodeInfo;

// Stands in for AndroidX AccessibilityNodeProviderCompat under its obfuscated members: b() the node
// for a virtual view, c() the node with a kind of focus, l() performs an action on a virtual view.
public interface CompatCallback {
    NodeInfo b(int virtualViewId);

    NodeInfo c(int focus);

    boolean l(int virtualViewId, int action, Bundle arguments);
}
