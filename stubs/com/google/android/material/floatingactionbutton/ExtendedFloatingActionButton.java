package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

// Stands in for Material's ExtendedFloatingActionButton: a button with an icon and a label.
public class ExtendedFloatingActionButton extends MaterialButton {
    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
