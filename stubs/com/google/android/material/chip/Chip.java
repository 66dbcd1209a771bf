package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.listeners.ChipCheckListener;

import checkable.CheckedStateListener;

// Stands in for Material's Chip: a checkable chip that keeps its checked state; on a change its
// internal listener (ChipCheckListener) tells its group first (x, set by the group) and then its
// own listener (w).
public class Chip extends CheckBox {
    public OnCheckedChangeListener w;
    public CheckedStateListener x;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new ChipCheckListener(this, 2));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        w = listener;
    }
}
