package viewcompat;

import android.view.WindowInsets;

// Stands in for WindowInsetsCompat.BuilderImpl (before API 29): starts from empty insets.
public class BuilderBase {

    public final WindowInsets.Builder builder = new WindowInsets.Builder();
}
