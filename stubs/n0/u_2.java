package n0;

import android.view.View;

// Stands in for AndroidX OnApplyWindowInsetsListener under its obfuscated member: i() applies insets
// to a view and gives back what is left.
public interface u_2 {
    d2_2 i(View view, d2_2 insets);
}
