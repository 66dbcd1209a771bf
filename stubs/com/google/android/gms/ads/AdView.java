// Stands in for Google Mobile Ads' banner AdView: a blank view; a load shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;


public class AdView extends View {
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    // Showing nothing, it takes no room.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
