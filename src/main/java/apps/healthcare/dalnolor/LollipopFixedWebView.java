package apps.healthcare.dalnolor;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView whose context is swapped on API 21 and 22.
 */
public class LollipopFixedWebView extends WebView {
  public LollipopFixedWebView(final Context context, final AttributeSet attrs) {
    // On LOLLIPOP and LOLLIPOP_MR1 a new context is built from an empty Configuration; every other
    // version uses the given context unchanged.
    super((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? context.createConfigurationContext(new Configuration()) : context, attrs);
  }
}
