package accessibility;

import compat.CompatCallback;

// Stands in for AccessibilityNodeProviderCompat's framework provider from API 26: the same provider as
// LegacyNodeProvider (the extra-data request it adds is not used here).
public class ModernNodeProvider extends LegacyNodeProvider {

    public ModernNodeProvider(CompatCallback compat) {
        super(compat);
    }
}
