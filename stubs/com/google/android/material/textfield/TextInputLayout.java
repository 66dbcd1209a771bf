package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stands in for Material's TextInputLayout: holds one text field, gives it the layout's hint
// (android:hint) and shows an error text below it while one is set.
public class TextInputLayout extends LinearLayout {
    private final CharSequence hint;
    private EditText editText;
    private TextView errorView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second text field replaces the first here; Material throws on it.
        if (child instanceof EditText) {
            editText = (EditText) child;
            if (hint != null && TextUtils.isEmpty(editText.getHint())) {
                editText.setHint(hint);
            }
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    /** Shows the error below the field; null or empty hides it. */
    public void setError(CharSequence error) {
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setTextColor(Color.RED);
            addView(errorView);
        }
        errorView.setText(error);
        errorView.setVisibility(error == null || error.length() == 0 ? GONE : VISIBLE);
    }
}
