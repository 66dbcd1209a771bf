package d1;

import android.widget.TextView;

// Stands in for emoji2's EmojiTextViewHelper for a TextView (no emoji font is loaded here, so it
// leaves the view's text as it is).
public class i_2 {

    public final TextView textView;

    public i_2(TextView textView) {
        this.textView = textView;
    }
}
