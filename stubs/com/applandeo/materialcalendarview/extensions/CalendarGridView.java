// Stands in for applandeo's CalendarGridView: the grid that shows one month's days.
package com.applandeo.materialcalendarview.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CalendarGridView extends GridView {
    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
