package viewcompat;

import androidx.core.widget.NestedScrollView;

// Stands in for NestedScrollView.OnScrollChangeListener under its obfuscated name and member, as
// SharedCallback implements it: m() hears the new vertical scroll position.
public interface ViewCallback {
    void m(NestedScrollView view, int scrollY);
}
