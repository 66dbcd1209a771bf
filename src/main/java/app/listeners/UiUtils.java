package app.listeners;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class UiUtils {

  /**
   * @return The Spanned constructed from an input string of HTML
   */
  public static Spanned htmlToSpanned(String html) {
    // Legacy mode keeps paragraph spacing the same as older Html.fromHtml.
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
  }

  /**
   * Sets a <code>LinearProgressIndicator</code>'s progress with animation.
   *
   * @param progressBar A <code>LinearProgressIndicator</code> to update
   * @param progress The progress value to show
   */
  public static void setIndicatorProgress(LinearProgressIndicator progressBar, int progress) {
    // Animates the change, where supported (API 24 on), instead of jumping straight to the value.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      progressBar.setProgress(progress, true);
    } else {
      progressBar.setProgress(progress);
    }
  }
}
