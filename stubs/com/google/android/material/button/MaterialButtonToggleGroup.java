package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import toggles.CheckedListener;

// Stands in for Material's MaterialButtonToggleGroup: a row of MaterialButtons of which at most one
// is checked (the app's groups are all single-selection); each checked change of a button is
// reported to the listeners with the button's id.
public class MaterialButtonToggleGroup extends LinearLayout {
    private final List<CheckedListener> listeners = new ArrayList<>();

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnButtonCheckedListener(CheckedListener listener) {
        listeners.add(listener);
    }

    /** Checks or unchecks the button with the given id. */
    public void b(int id, boolean checked) {
        View button = findViewById(id);
        if (button instanceof MaterialButton) {
            ((MaterialButton) button).setChecked(checked);
        }
    }

    /** Unchecks every button. */
    public void c() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MaterialButton) {
                ((MaterialButton) getChildAt(i)).setChecked(false);
            }
        }
    }

    void onButtonChecked(MaterialButton button, boolean checked) {
        if (checked) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != button && child instanceof MaterialButton) {
                    ((MaterialButton) child).setChecked(false);
                }
            }
        }
        for (CheckedListener listener : new ArrayList<>(listeners)) {
            listener.onChecked(button.getId(), checked);
        }
    }
}
