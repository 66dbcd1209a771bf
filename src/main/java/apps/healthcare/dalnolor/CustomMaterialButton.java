package apps.healthcare.dalnolor;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The up and down vote buttons of an answer row, checked in their toggle group for the user's own
 * vote.
 */
public class CustomMaterialButton extends MaterialButton {
    /**
     * This is the two-argument constructor that layout inflation calls.
     */
    public CustomMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
