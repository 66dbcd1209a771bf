package com.google.android.gms.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

// Stands in for Play services' SignInButton: a button that says "Sign in" (size 0), "Sign in with
// Google" (size 1) or nothing (size 2, icon only), dark blue (scheme 0) or light (scheme 1).
public class SignInButton extends Button {
    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSize(0);
        setColorScheme(2);
    }

    public void setSize(int size) {
        setText(size == 0 ? "Sign in" : size == 1 ? "Sign in with Google" : "");
    }

    public void setColorScheme(int scheme) {
        // Scheme 2, auto in Play services, falls to dark here.
        boolean light = scheme == 1;
        setBackgroundColor(light ? Color.WHITE : Color.rgb(66, 133, 244));
        setTextColor(light ? Color.DKGRAY : Color.WHITE);
    }
}
