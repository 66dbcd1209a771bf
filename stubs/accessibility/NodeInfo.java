package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

// Stands in for AndroidX AccessibilityNodeInfoCompat: wraps a framework AccessibilityNodeInfo.
public class NodeInfo {

    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
